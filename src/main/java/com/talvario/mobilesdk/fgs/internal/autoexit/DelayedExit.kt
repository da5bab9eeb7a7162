package com.talvario.mobilesdk.fgs.internal.autoexit

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Makes it possible to exit the process the module is running in after a delay.
 *
 * A new scheduled exit replaces any exit that is still pending.
 */
interface DelayedExit {

    /**
     * Schedules a process exit. When this method is called again, the previous pending
     * exit is cancelled and a new one is scheduled to happen after the delay expires.
     *
     * @param delay delay after which the process exit is executed
     * @param status of the exit
     */
    fun scheduleExit(delay: Duration = AUTO_EXIT_DELAY, status: Int = 0)

    /**
     * Cancels any previously scheduled exit by [DelayedExit.scheduleExit] call.
     */
    fun cancelPendingExit()

    companion object {

        // Default for scheduleExit's delay: the process exits 10 seconds later unless another
        // scheduleExit call replaces the exit or cancelPendingExit removes it.
        private val AUTO_EXIT_DELAY: Duration = 10.seconds
    }
}
