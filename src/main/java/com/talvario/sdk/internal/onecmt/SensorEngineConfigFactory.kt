package com.talvario.sdk.internal.onecmt

import api.InitData

/** Builds what the sensor engine's asynchronous start-up is given. */
interface SensorEngineConfigFactory {
    fun create(): InitData
}
