/*
 * Declares a monitor that exposes the current on-foot belief as a StateFlow. It also declares a
 * factory that builds such a monitor from a scope and an event flow, and a tuning config with
 * defaults.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot

import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface OnFootMonitor {

    val isOnFoot: StateFlow<OnFootBeliefEvent>

    fun interface Factory {
        fun create(
            scope: CoroutineScope,
            events: Flow<*>,
            config: Config
        ): OnFootMonitor
    }

    data class Config(
        val enabled: Boolean,
        val maxAge: Duration,
        val numEvents: Int,
        val minConfidence: Int
    ) {
        /**
         * Returns this same Config when numEvents is at least 1 and throws IllegalStateException
         * otherwise; the check runs only when validated is called, not at construction.
         */
        fun validated() = apply {
            check(numEvents >= 1) { "numEvents < 1" }
        }

        companion object {
            /**
             * Defaults apply unless the caller supplies its own Config; numEvents of 3 passes
             * validated.
             */
            val DEFAULT = Config(
                enabled = true,
                maxAge = 2.toDuration(DurationUnit.MINUTES),
                numEvents = 3,
                minConfidence = 80
            )
        }
    }
}
