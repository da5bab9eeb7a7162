/*
 * Wraps the service's request in a flow on the IO dispatcher and forwards every result it emits,
 * success or error, unchanged. Nothing is stored on the device here; checking the code happens in
 * PNCVerificationUseCase.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.crashAssist.data.model.RequestPNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionService
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * Asks the back end to send a verification code to the given mobile number.
 */
class RequestPNCVerificationUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val phoneNumberCollectionService: PhoneNumberCollectionService,
) {
    /**
     * The number is sent exactly as given, with no formatting or validation in this class.
     */
    operator fun invoke(phoneNumber: String) = flow {
        emitAll(
            phoneNumberCollectionService.requestPhoneNumberVerification(
                REQUEST_VERIFICATION_URL, RequestPNCVerificationBody(phoneNumber)
            )
        )
    }.flowOn(dispatcherProvider.io)

    companion object {
        const val REQUEST_VERIFICATION_URL = "/mobile/v3/request_phone_verification"
    }
}
