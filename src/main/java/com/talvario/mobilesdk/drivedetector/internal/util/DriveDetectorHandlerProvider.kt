/*
 * Supplies Android Handlers for activity, location and sensor updates, each bound to its own
 * HandlerThread so callbacks of one kind run one after another off the main thread.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import android.os.Handler
import android.os.HandlerThread

internal class DriveDetectorHandlerProvider : HandlerProvider {

    /**
     * Lazy, so each thread starts only when its handler is first requested, and no code here quits
     * them.
     */
    private val activityLooperThread by lazy {
        HandlerThread("drivedetector-activity").apply {
            start()
        }
    }

    private val activityHandler by lazy {
        Handler(activityLooperThread.looper)
    }

    private val locationLooperThread by lazy {
        HandlerThread("drivedetector-location").apply {
            start()
        }
    }

    private val locationHandler by lazy {
        Handler(locationLooperThread.looper)
    }

    private val sensorLooperThread by lazy {
        HandlerThread("drivedetector-sensor").apply {
            start()
        }
    }

    private val sensorHandler by lazy {
        Handler(sensorLooperThread.looper)
    }

    override fun activityUpdateHandler() = activityHandler

    override fun locationUpdateHandler() = locationHandler

    override fun sensorUpdateHandler() = sensorHandler
}
