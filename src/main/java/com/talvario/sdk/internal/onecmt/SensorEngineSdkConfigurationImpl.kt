package com.talvario.sdk.internal.onecmt

import api.SdkConfiguration
import com.talvario.sdk.InternalConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The SDK's configuration as the engine reads it: one map of settings per update. The first map is
 * read when the flow is first observed; refresh() reads the configuration again and, if anything
 * changed, the engine gets the new map.
 */
class SensorEngineSdkConfigurationImpl(
    private val internalConfiguration: InternalConfiguration,
) : SdkConfiguration, SensorEngineSdkConfigRefresher {
    private val config by lazy { MutableStateFlow(read()) }

    override fun observe(): Flow<Map<String, Any?>> = config.asStateFlow()

    override fun refresh() {
        config.value = read()
    }

    private fun read(): Map<String, Any?> = linkedMapOf(
        "max_tick_upload_file_size" to internalConfiguration.maxTickUploadFileSize,
        "filter_engine_clock_jump_control" to internalConfiguration.isFilterEngineClockJumpControlEnabled,
        "filter_engine_config_json_tree" to internalConfiguration.filterEngineConfigJsonTree,
        "delete_trip_after_upload" to internalConfiguration.isDeleteTripAfterUpload,
        "wifi_logging" to internalConfiguration.isWiFiLoggingEnabled,
        "b_infraction_enabled" to internalConfiguration.isBInfractionEnabled,
        "b_audio_mode_infraction_enabled" to internalConfiguration.isBAudioModeInfractionEnabled,
        "sensorflow_config_json" to internalConfiguration.sensorFlowConfigJsonTree,
    )
}
