package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ApiComponentHolder

/**
 * Lazily resolves the state repository that hands the filter engine its state.
 */
object FilterEngineProviderLazyInit : () -> Any? {
    override fun invoke(): Any? = ApiComponentHolder.getApiComponent().getStateRepository()
}
