package com.talvario.mobilesdk.drivedetector.internal.event.filters

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Filter that drops UAT events whose age exceeds a configured threshold.
 */
interface StaleUatFilter : EventFilter {

    /**
     * Whether the filter is enabled and the maximum age of a UAT event it lets through.
     * @param threshold maximum age of a UAT event; older events are dropped
     */
    data class Config(
        val enabled: Boolean,
        val threshold: Duration,
    ) {
        companion object {
            /**
             * By default the filter is on and drops UAT events more than ten minutes old.
             */
            val DEFAULT = Config(enabled = true, threshold = 10.toDuration(DurationUnit.MINUTES))
        }
    }
}
