/*
 * Returns, on each call, the default instance from the API component currently held by
 * ApiComponentHolder.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

object DefaultInstanceSupplier : () -> Any? {

    override fun invoke(): Any? {
        val apiComponent = ApiComponentHolder.getApiComponent()
        return apiComponent.defaultInstance()
    }
}
