/*
 * Lets Kotlin callers pass a Duration to TimedWakelocks, which takes it as the raw millisecond
 * long from rawOf.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakelock

import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.rawOf
import kotlin.time.Duration

internal fun TimedWakelocks.addRequest(duration: Duration, tag: String) = addRequest_VtjQ1oo(rawOf(duration), tag)
