package com.talvario.mobilesdk.drivedetector.tminternal

import kotlinx.coroutines.flow.StateFlow

interface DriveDetector {
    sealed class State {
        sealed class Off : State() {
            data object Disabled : Off()

            data class MissingLocationProvider(val locationProviders: List<String>) : Off()

            data class MissingPermission(val permissions: List<String>) : Off()

            data object LowBattery : Off()

            data object InitWait : Off()
        }

        /**
         * Subtypes redeclare reason in their constructors so it joins equals and copy; states
         * differing only in reason are unequal.
         */
        sealed class On(open val reason: String? = null) : State() {
            /**
             * Driving mode. Reason is an optional note.
             */
            data class Driving(override val reason: String? = null) : On(reason = reason)

            /**
             * Not driving mode. Reason is an optional note.
             */
            data class NotDriving(override val reason: String? = null) : On(reason = reason)

            /**
             * Movement mode. Reason is an optional note.
             */
            data class Movement(override val reason: String? = null) : On(reason = reason)

            /**
             * Drive detection is suspended. Reason is an optional note.
             */
            data class Suspended(override val reason: String? = null) : On(reason = reason)
        }
    }

    /**
     * As a StateFlow, it always has a current value and skips updates equal to it.
     */
    val state: StateFlow<State>
}
