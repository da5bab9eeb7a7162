/*
 * Declares a location requester driven by a suspending run, which reports through a StateFlow
 * whether requesting is active and hands out Request handles, each started with a minimum interval
 * and stopped on its own.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.StateFlow

interface GpsRequester {

    suspend fun run()

    fun isRequestingActive(): StateFlow<Boolean>
    fun newRequest(): Request


    data class Config(val fusedLocationProviderEnabled: Boolean, val stopDelay: Duration) {
        companion object {
            val DEFAULT = Config(fusedLocationProviderEnabled = false, stopDelay = 3.toDuration(DurationUnit.SECONDS))
        }
    }

    interface Request {
        fun start(minInterval: Duration, quickStart: Boolean)
        fun stop()
    }

}
