package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Something the drive detector observed, stamped with the time it happened.
 */
abstract class Event {
    abstract val time: DdTime
}
