/*
 * Exposes the crash detection status as a flow, plus suspend calls that set the device switch and
 * refresh it.
 */
package com.talvario.mobilesdk.crash.api.settings

import com.talvario.mobilesdk.crash.api.settings.model.CrashDetectionStatus
import kotlinx.coroutines.flow.Flow

interface CrashSettingsManager {
    val crashDetectionStatus: Flow<CrashDetectionStatus>

    suspend fun enableDevice(enabled: Boolean)

    suspend fun refresh()
}
