package com.talvario.sdk.internal.onecmt

import api.TickFileUploadManager
import com.talvario.sdk.InternalConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the upload settings read from the SDK configuration for the engine's upload manager. The
 * scope is the one the component hands its helpers; the settings are read at construction and on
 * each refresh().
 */
class SensorEngineUploadConfigProxyImpl(
    private val scope: CoroutineScope,
    private val internalConfiguration: InternalConfiguration,
    val tickFileUploadManager: TickFileUploadManager,
) : SensorEngineUploadConfigProxy {
    private val settings = MutableStateFlow(read())

    override val uploadSettings: StateFlow<SensorEngineUploadConfigProxy.UploadSettings> = settings.asStateFlow()

    override fun refresh() {
        settings.value = read()
    }

    private fun read() = SensorEngineUploadConfigProxy.UploadSettings(
        maxFileSizeBytes = internalConfiguration.maxTickUploadFileSize,
        deleteTripAfterUpload = internalConfiguration.isDeleteTripAfterUpload,
    )
}
