package com.dratetec.mobilesdk.sensorengine.internal

import android.os.HandlerThread

/**
 * Starts the thread the engine's main handler runs on.
 */
object MainHandlerThreadFactory : () -> HandlerThread {
    override fun invoke(): HandlerThread = HandlerThread("SensorEngineMain").apply { start() }
}
