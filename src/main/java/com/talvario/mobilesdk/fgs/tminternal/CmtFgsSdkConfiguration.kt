package com.talvario.mobilesdk.fgs.tminternal

import kotlinx.coroutines.flow.Flow

/**
 * The foreground service's view of the SDK configuration: the effective key-value settings.
 */
interface CmtFgsSdkConfiguration {
    val effectiveConfig: Flow<Map<String, Any>>
}
