/*
 * Declares two verification calls. Each returns a Flow of CommonResult holding either a possibly
 * null string or a v3 server error.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.features.crashAssist.data.model.PNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.model.RequestPNCVerificationBody
import kotlinx.coroutines.flow.Flow

/**
 * Verifies the user's mobile number by a code the back end sends to it.
 */
interface PhoneNumberCollectionService {
    /**
     * First step: sends the number to the back end so that it can send a code.
     */
    suspend fun requestPhoneNumberVerification(
        url: String,
        body: RequestPNCVerificationBody?,
    ): Flow<CommonResult<String?, ServerErrorResponse.ApiV3>>

    /**
     * Second step: sends the number together with that code.
     */
    suspend fun verifyPhoneNumber(
        url: String,
        body: PNCVerificationBody?,
    ): Flow<CommonResult<String?, ServerErrorResponse.ApiV3>>
}
