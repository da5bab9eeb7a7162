/*
 * Defines the contract for a monitor that turns a stream of events into a StateFlow of step-detect
 * beliefs. Config holds an enable flag, a window age and a step threshold, and Factory builds a
 * monitor from a coroutine scope, an event flow and a config.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectBeliefEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal interface StepDetectMonitor {
    data class Config(
        val enabled: Boolean,
        val maxAge: Duration,
        val numSteps: Int,
    ) {
        /**
         * Returns this same Config after checking that numSteps is at least 1, and throws
         * IllegalStateException otherwise.
         */
        fun validated() = apply {
            check(numSteps >= 1) { "minSteps < 1" }
        }

        companion object {
            /**
             * Enabled, with a two-minute window and a threshold of 60 steps.
             */
            val DEFAULT = Config(
                enabled = true,
                maxAge = 2.minutes,
                numSteps = 60,
            )
        }
    }

    val isStepping: StateFlow<StepDetectBeliefEvent>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<Event>, config: Config): StepDetectMonitor
    }
}
