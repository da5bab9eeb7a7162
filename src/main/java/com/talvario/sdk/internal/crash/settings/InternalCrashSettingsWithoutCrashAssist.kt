package com.talvario.sdk.internal.crash.settings

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2
import com.talvario.mobilesdk.crash.internal.CrashSettings2
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class InternalCrashSettingsWithoutCrashAssist : CrashSettings2 {
    /**
     * Emits one status with both fields null, then stays open until cancelled instead of
     * completing.
     */
    override fun crashDetectionStatusFlow(): Flow<CrashDetectionStatus2> = flow {
        emit(CrashDetectionStatus2(null, null))
        awaitCancellation()
    }
}
