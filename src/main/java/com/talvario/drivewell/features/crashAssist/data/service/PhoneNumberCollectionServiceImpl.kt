/*
 * Posts phone number verification requests through the V3-qualified ApiService: one call asks for
 * a verification and the other submits it. Both encode an optional body with the shared json
 * encoder and expect the reply as a plain String, wrapped in CommonResult with ApiV3 server
 * errors.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.common.data.service.ApiService
import com.talvario.drivewell.common.di.qualifier.V3ApiServiceQ
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.encodeOrNull
import com.talvario.drivewell.common.util.json
import com.talvario.drivewell.features.crashAssist.data.model.PNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.model.RequestPNCVerificationBody
import com.talvario.sdk.PassThruRequester
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * Service responsible for phone number verification requests.
 */
class PhoneNumberCollectionServiceImpl(
    @V3ApiServiceQ private val apiService: ApiService
) : PhoneNumberCollectionService {

    /**
     * Requests a verification for a phone number.
     */
    override suspend fun requestPhoneNumberVerification(
        url: String,
        body: RequestPNCVerificationBody?
    ): Flow<CommonResult<String?, ServerErrorResponse.ApiV3>> {
        // When body is null, let is skipped and null is sent as the body, so encodeOrNull is never
        // called; queryParams is left at synchronousRequest's default.
        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.POST,
            body = body?.let { json.encodeOrNull(it) },
            typeToken = object : TypeToken<String>() {}
        ) as Flow<CommonResult<String?, ServerErrorResponse.ApiV3>>
    }

    /**
     * Verifies a phone number.
     */
    override suspend fun verifyPhoneNumber(
        url: String,
        body: PNCVerificationBody?
    ): Flow<CommonResult<String?, ServerErrorResponse.ApiV3>> {
        // Identical to the request call apart from the body type, so the two differ in what the
        // server receives only through the URL and body the caller passes.
        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.POST,
            body = body?.let { json.encodeOrNull(it) },
            typeToken = object : TypeToken<String>() {}
        ) as Flow<CommonResult<String?, ServerErrorResponse.ApiV3>>
    }

}
