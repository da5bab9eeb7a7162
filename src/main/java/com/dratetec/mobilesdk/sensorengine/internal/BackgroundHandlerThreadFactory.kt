package com.dratetec.mobilesdk.sensorengine.internal

import android.os.HandlerThread
import android.os.Process

/**
 * Starts the background-priority thread the engine's background handler runs on.
 */
object BackgroundHandlerThreadFactory : () -> HandlerThread {
    override fun invoke(): HandlerThread =
        HandlerThread("SensorEngineBackground", Process.THREAD_PRIORITY_BACKGROUND).apply { start() }
}
