package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the sensor engine component.
 */
object ApiComponentLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent()
}
