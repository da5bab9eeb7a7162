package com.talvario.sdk.internal.onecmt

import kotlinx.coroutines.flow.StateFlow

/** The SDK's settings for the engine's tick-file uploads. */
interface SensorEngineUploadConfigProxy {
    /** The current settings; refresh() re-reads them from the SDK configuration. */
    val uploadSettings: StateFlow<UploadSettings>

    fun refresh()

    data class UploadSettings(val maxFileSizeBytes: Long, val deleteTripAfterUpload: Boolean)
}
