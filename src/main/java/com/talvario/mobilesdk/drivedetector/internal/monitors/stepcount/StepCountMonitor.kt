/*
 * Defines a monitor that exposes its current step-count belief as a StateFlow, together with its
 * Config and a Factory. The Factory builds a monitor from a coroutine scope, an untyped event flow
 * and a Config.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount

import com.talvario.mobilesdk.drivedetector.internal.event.StepCountBeliefEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StepCountMonitor {
    fun isStepping(): StateFlow<StepCountBeliefEvent>

    data class Config(val enabled: Boolean, val maxAge: Duration, val numSteps: Int) {
        // Returns this same Config if numSteps is at least 1; otherwise check throws
        // IllegalStateException.
        fun validated() = apply { check(numSteps >= 1) { "minSteps < 1" } }

        companion object {
            /**
             * Defaults to a two-minute window that needs 60 steps to count as stepping.
             */
            val DEFAULT = Config(
                enabled = true,
                maxAge = 2.minutes,
                numSteps = 60,
            )
        }
    }

    interface Factory {
        fun create(
            scope: CoroutineScope,
            events: Flow<*>,
            config: Config,
        ): StepCountMonitor
    }
}
