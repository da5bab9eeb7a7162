package com.talvario.sdk.internal.onecmt

import api.InitData
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.types.ServiceConfiguration
import engine.StandardSensorEngineMode

/**
 * The SDK runs the engine in its standard mode: the engine records on its own and feeds the
 * filter engine. The service and internal configurations are held for the engine's later options;
 * the mode does not depend on them.
 */
class SensorEngineConfigFactoryImpl(
    private val serviceConfiguration: ServiceConfiguration,
    private val internalConfiguration: InternalConfiguration,
) : SensorEngineConfigFactory {
    override fun create(): InitData = InitData(StandardSensorEngineMode.INSTANCE)
}
