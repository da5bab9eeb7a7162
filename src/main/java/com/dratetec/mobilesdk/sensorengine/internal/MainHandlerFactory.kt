package com.dratetec.mobilesdk.sensorengine.internal

import android.os.Handler
import android.os.HandlerThread
import app.sensor.HandlerProvider3

/**
 * Creates the main handler on the provider's main handler thread.
 */
class MainHandlerFactory(private val provider: HandlerProvider3) : () -> Handler {
    override fun invoke(): Handler = Handler((provider.mainHandlerThread.value as HandlerThread).looper)
}
