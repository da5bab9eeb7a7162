package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the recording configuration store.
 */
object ConfigRepositoryLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent().getConfigStore()
}
