package com.talvario.sdk.internal.onecmt

import api.InitData
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.types.ServiceConfiguration
import engine.ReplaySource
import engine.StandardSensorEngineMode
import s4.SensorEngineConfiguration

/**
 * The engine uploads to the SDK's endpoint, records from the live sensors in its standard mode, and
 * uploads tick files up to the configured size.
 */
class SensorEngineConfigFactoryImpl(
    private val serviceConfiguration: ServiceConfiguration,
    private val internalConfiguration: InternalConfiguration,
) : SensorEngineConfigFactory {
    override fun create(): InitData = InitData(
        SensorEngineConfiguration(
            serviceConfiguration.endpoint,
            PlaybackMode.NONE,
            StandardSensorEngineMode.INSTANCE,
            ReplaySource(internalConfiguration.maxTickUploadFileSize.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()),
        )
    )
}
