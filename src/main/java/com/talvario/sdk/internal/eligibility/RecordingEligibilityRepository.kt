package com.talvario.sdk.internal.eligibility

import kotlinx.coroutines.flow.Flow

/** Whether trips may be recorded at all: a logged-in user eligible for UBI or crash detection. */
interface RecordingEligibilityRepository {
    fun isRecordingPermitted(): Flow<Boolean>
}
