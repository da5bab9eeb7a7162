package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow

/**
 * Requests step data from the OS.
 */
internal interface StepDetectRequester {

    /**
     * Creates a request. The request should be stopped when not needed anymore
     * otherwise it causes unnecessary system wakeups.
     */
    fun newRequest(): Request

    /**
     * Returns true if requests are being processed.
     */
    fun isRequestingActive(): Flow<Boolean>

    /**
     * Check if [run] can work on the device.
     * Collection might not work because of missing sensor at the device or because of no
     * permission. True is returned if [run] is probably working.
     */
    fun isWorking(): Boolean

    suspend fun run()

    /**
     * Unlike a step count request, start takes no interval.
     */
    interface Request {
        /**
         * Request the start of the requested data.
         */
        fun start()

        /**
         * Request the end of the requested data.
         */
        fun stop()
    }

    data class Config(
        val enabled: Boolean,
        val stopDelay: Duration
    ) {

        /**
         * DEFAULT turns collection on and uses a 3 second stopDelay.
         */
        companion object {
            val DEFAULT = Config(
                true,
                stopDelay = 3.seconds
            )
        }
    }
}
