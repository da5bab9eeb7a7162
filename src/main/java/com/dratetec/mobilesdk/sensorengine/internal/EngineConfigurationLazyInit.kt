package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the SDK settings of the sensor engine component.
 */
object EngineConfigurationLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent().getSdkSettings()
}
