package com.dratetec.mobilesdk.sensorengine.internal

import android.os.Handler
import android.os.HandlerThread
import app.sensor.HandlerProvider3

/**
 * Creates the background handler on the provider's background handler thread.
 */
class BackgroundHandlerFactory(private val provider: HandlerProvider3) : () -> Handler {
    override fun invoke(): Handler = Handler((provider.backgroundHandlerThread.value as HandlerThread).looper)
}
