package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.Flow

/**
 * The crash settings the host SDK reads: whether crash detection is allowed, enabled on this device,
 * and allowed to escalate. The other members read the same flow.
 */
interface CrashSettings2 : InternalCrashSettings {
    fun crashDetectionStatusFlow(): Flow<CrashDetectionStatus2>

    fun detectionStatus(): Flow<CrashDetectionStatus2> = crashDetectionStatusFlow()

    val status: Flow<CrashDetectionStatus2>
        get() = crashDetectionStatusFlow()

    override fun statusFlow(): Flow<CrashDetectionStatus2> = crashDetectionStatusFlow()
}
