/*
 * A status flow contract. CrashSettings2 implements it by returning crashDetectionStatusFlow.
 */
package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.Flow

interface InternalCrashSettings {
    fun statusFlow(): Flow<CrashDetectionStatus2>
}
