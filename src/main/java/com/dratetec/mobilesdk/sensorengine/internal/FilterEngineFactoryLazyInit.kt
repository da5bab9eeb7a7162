package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the sensor settings the filter engine is built from.
 */
object FilterEngineFactoryLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent().getSensorSettings()
}
