package com.talvario.drivewell.features.crashAssist.data.service

import kotlinx.coroutines.flow.Flow

/**
 * The user's Crash Assist state: whether the feature is on, and whether the app still has to
 * collect and verify the user's mobile number for it.
 */
interface CrashAssistSettingsService {
    /**
     * On when the config enables Crash Assist and the user has not switched it off.
     */
    val isCrashAssistEnabled: Flow<Boolean>

    /**
     * True while phone number collection is enabled and the user has neither a mobile number on
     * the profile nor a verified one on the device.
     */
    val isPhoneNumberCollectionRequired: Flow<Boolean>

    suspend fun setCrashAssistEnabled(enabled: Boolean)

    suspend fun setVerifiedPhoneNumber(phoneNumber: String)
}
