package com.talvario.drivewell.features.crashAssist.data.local

/**
 * Crash Assist's data on the device: the emergency contacts, and the id of the profile field that
 * holds the user's Crash Assist feedback on the back end.
 */
interface CrashAssistDataStoreManager : ContactDataStoreManager {
    suspend fun getFeedbackFieldId(): Int?

    suspend fun saveFeedbackFieldId(id: Int)
}
