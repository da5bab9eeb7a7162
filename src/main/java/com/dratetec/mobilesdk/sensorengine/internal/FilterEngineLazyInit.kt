package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the filter engine of the sensor engine component.
 */
object FilterEngineLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent().getFilterEngine()
}
