package com.talvario.mobilesdk.commonapi.tminternal

import kotlinx.coroutines.flow.Flow

/**
 * The drive detector's view of the SDK configuration: the effective key-value settings.
 */
interface CmtDriveDetectorSdkConfiguration {
    val effectiveConfig: Flow<Map<String, Any>>
}
