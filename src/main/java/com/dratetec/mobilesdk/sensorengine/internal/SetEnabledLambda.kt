package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DispatchingSource

class SetEnabledLambda(private val owner: DispatchingSource, private val enabled: Boolean) {

    /**
     * The flag is fixed at construction, so every invocation applies the same value.
     */
    suspend operator fun invoke() = owner.delegate.setEnabled(enabled)
}
