package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow

/**
 * A wrapper class for finding and using the step count sensors.
 */
internal interface StepCountRequester {

    /**
     * A configuration class for the StepCountRequester.
     */
    data class Config(
        val enabled: Boolean,
        val samplingWindow: Duration,
        val stopDelay: Duration,
    ) {
        companion object {
            /**
             * Enabled by default, with a 5-second sampling window and a 3-second stop delay.
             */
            val DEFAULT = Config(
                enabled = true,
                samplingWindow = 5.toDuration(DurationUnit.SECONDS),
                stopDelay = 3.toDuration(DurationUnit.SECONDS),
            )
        }
    }

    /**
     * A singular stepcount request from a client component.
     */
    interface Request {

        /**
         * Start the step counting.
         */
        fun start(duration: Duration)

        /**
         * Stop the step counting
         */
        fun stop()
    }

    /**
     * Checks whether a step count request is active.
     */
    fun isRequestingActive(): Flow<Boolean>

    /**
     * Checks whether the step count requester is working.
     */
    fun isWorking(): Boolean

    /**
     * New request for the step count.
     */
    fun newRequest(): Request

    /**
     * Run function for the StepCountRequester.
     */
    suspend fun run()
}
