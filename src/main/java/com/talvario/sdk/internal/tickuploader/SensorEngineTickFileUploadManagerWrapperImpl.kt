/*
 * Holds the given tick-file upload manager and exposes it unchanged.
 */
package com.talvario.sdk.internal.tickuploader

import api.TickFileUploadManager

class SensorEngineTickFileUploadManagerWrapperImpl(
    override val tickFileUploadManager: TickFileUploadManager,
) : SensorEngineTickFileUploadManagerWrapper
