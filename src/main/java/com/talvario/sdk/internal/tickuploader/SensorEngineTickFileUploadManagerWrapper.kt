package com.talvario.sdk.internal.tickuploader

import api.TickFileUploadManager

/** The sensor engine's tick-file upload manager as the SDK hands it on. */
interface SensorEngineTickFileUploadManagerWrapper {
    val tickFileUploadManager: TickFileUploadManager
}
