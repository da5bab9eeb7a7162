/*
 * Defines an Event that carries only its timestamp and no payload.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class DummyEvent(override val time: DdTime) : Event()
