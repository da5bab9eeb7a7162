/*
 * Posts the number and the entered code to PhoneNumberCollectionService on the IO dispatcher and
 * relays each of its results unchanged. A success first records the number through
 * CrashAssistSettingsService, so the setting is written before the collector sees that success.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.PNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionService
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the code the user entered; on success the number counts as verified, so Crash Assist
 * stops asking for it.
 */
class PNCVerificationUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val phoneNumberCollectionService: PhoneNumberCollectionService,
    @Suppress("UNUSED_PARAMETER") profileManager: ProfileManager,
    private val crashAssistSettingsService: CrashAssistSettingsService,
) {
    operator fun invoke(phoneNumber: String, code: String) = flow {
        phoneNumberCollectionService.verifyPhoneNumber(VERIFY_URL, PNCVerificationBody(phoneNumber, code))
            .collect { result ->
                if (result is CommonResult.Success) {
                    // Stores the number as passed in, not any value taken from the response.
                    crashAssistSettingsService.setVerifiedPhoneNumber(phoneNumber)
                }
                // Errors are emitted without touching the settings, so a number verified earlier
                // stays recorded.
                emit(result)
            }
    }.flowOn(dispatcherProvider.io)

    companion object {
        const val VERIFY_URL = "/mobile/v3/verify_phone_number"
    }
}
