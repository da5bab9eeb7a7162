package com.talvario.sdk.internal.crash.settings

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2
import com.talvario.mobilesdk.crash.internal.CrashRegistry
import com.talvario.mobilesdk.crash.internal.CrashSettings2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class InternalCrashSettingsWithoutCrashAssist : CrashSettings2 {
    /**
     * Emits one status with both fields null; once a fetched configuration has started the crash
     * SDK in this session, follows that SDK's settings, as the next create() would.
     */
    override fun crashDetectionStatusFlow(): Flow<CrashDetectionStatus2> = flow {
        emit(CrashDetectionStatus2(null, null))
        emitAll(CrashRegistry.instance.registeredController.first().crashApi.crashDetectionStatusFlow())
    }
}
