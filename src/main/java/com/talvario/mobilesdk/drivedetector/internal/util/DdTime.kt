/*
 * Records a moment as a boot count plus elapsed realtime nanoseconds, with optional wall-clock
 * millis used only for display; ordering and subtraction rely on the first two fields.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.nanoseconds

data class DdTime(val bootCount: Int, val elapsedRealtimeNanos: Long, val systemMillis: Long?) :
    Comparable<DdTime> {

    override fun compareTo(other: DdTime): Int {
        // Boot count ranks first, so any time from a later boot is greater whatever its elapsed
        // realtime.
        return compareValuesBy(this, other, { it.bootCount }, { it.elapsedRealtimeNanos })
    }

    // A differing boot count is counted as whole days; otherwise the elapsed realtime difference is used.
    @JvmName("minus_5sfh64U")
    operator fun minus(other: DdTime): Duration {
        val daysDiff = (bootCount - other.bootCount).takeIf { it != 0 }
        return daysDiff?.let { days ->
            days.days
        } ?: (elapsedRealtimeNanos - other.elapsedRealtimeNanos).nanoseconds
    }

    override fun toString(): String {
        return systemMillis.toString()
    }

    companion object {
        val ZERO = DdTime(0, 0, 0)
    }
}
