package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.sdk.PassThruRequester
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * Sends one request through the SDK's pass-through requester and emits its parsed result.
 */
interface ApiService {
    fun <T> synchronousRequest(
        url: String,
        method: PassThruRequester.REQUEST_METHOD,
        queryParams: Map<String, String>? = null,
        body: String? = null,
        typeToken: TypeToken<T>,
        forceRefresh: Boolean = false,
    ): Flow<CommonResult<T, ServerErrorResponse>>
}
