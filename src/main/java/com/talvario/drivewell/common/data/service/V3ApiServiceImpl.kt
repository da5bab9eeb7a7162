/*
 * Runs one HTTP call through PassThruRequester as a cold Flow and reports the outcome as a
 * CommonResult whose error side is ServerErrorResponse.ApiV3, which has a plain string error and a
 * numeric errorCode. The checks run in a fixed order: empty URL, then network state from the
 * lazily resolved Model, then an optional cache clear for forceRefresh. A success code for the
 * method decodes the body into T. Other codes, a null response, or an exception from the request
 * or decoding are emitted as ApiV3 errors.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.fromJson
import com.talvario.drivewell.common.util.isSuccessCodeFor
import com.talvario.sdk.CLog
import com.talvario.sdk.Model
import com.talvario.sdk.PassThruRequester
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dagger.Lazy

/**
 * Lazy defers resolving Model until a call passes the empty-URL check.
 */
class V3ApiServiceImpl(
    private val passThruRequester: PassThruRequester,
    private val sdkModel: Lazy<Model>,
) : ApiService {

    override fun <T> synchronousRequest(
        url: String,
        method: PassThruRequester.REQUEST_METHOD,
        queryParams: Map<String, String>?,
        body: String?,
        typeToken: TypeToken<T>,
        forceRefresh: Boolean,
    ): Flow<CommonResult<T, ServerErrorResponse>> = flow {
        // check for empty url
        val isEmptyUrl = url.isEmpty()
        if (isEmptyUrl) {
            // No errorCode is set here, and neither the network check nor the cache clear runs.
            val apiV3ServerErrorResponse = ServerErrorResponse.ApiV3(
                error = "Empty URL"
            )
            emit(CommonResult.Error(apiV3ServerErrorResponse))
            return@flow
        }

        // check for internet connection
        val isInternetAvailable = sdkModel.get().isNetworkAvailable
        if (!isInternetAvailable) {
            // -1 marks the offline case, which sets it apart from real HTTP status codes.
            val apiV3ServerErrorResponse = ServerErrorResponse.ApiV3(
                error = "No Internet connection",
                errorCode = -1
            )
            emit(CommonResult.Error(apiV3ServerErrorResponse))
            return@flow
        }

        // clear cache if needed
        if (forceRefresh) {
            // The cache is cleared only after both precondition checks pass.
            passThruRequester.clearHttpCache()
        }

        val TAG = javaClass.simpleName

        try {
            val response = passThruRequester.synchronousRequest(
                method,              // Method
                url,                 // Endpoint
                queryParams,         // Query Params
                null,
                body,                // Post Body
                false
            )
            // null check
            if (response != null) {
                // check http code
                val httpCode = response.httpCode
                val data = response.response
                CLog.d(TAG, "Response: $httpCode data: $data")

                // isSuccessCodeFor decides success per method. A decoding failure in fromJson
                // falls through to the outer catch.
                if (httpCode.isSuccessCodeFor(method)) {
                    // check for success
                    val resultData: T = fromJson(data, typeToken.type)
                    emit(CommonResult.Success(resultData))
                } else {
                    // untracked error
                    CLog.e(TAG, "Error Response: $httpCode data: $data")

                    try {
                        val apiV3ServerErrorResponse = GsonBuilder().create().fromJson(data, ServerErrorResponse.ApiV3::class.java)
                        // Only a missing code is replaced, so a parsed 0 is kept. A 500 whose body
                        // has no errorCode yields errorCode 500.
                        if (apiV3ServerErrorResponse.errorCode == null) {
                            apiV3ServerErrorResponse.errorCode = httpCode
                        }

                        emit(CommonResult.Error(apiV3ServerErrorResponse))
                    } catch (exception: Exception) {
                        CLog.e(TAG, "Problem in parsing error response data: ${exception.message}")
                        // This runs when the body cannot be parsed as ApiV3. The raw body becomes
                        // the error text, and the status becomes the code.
                        val apiV3ServerErrorResponse = ServerErrorResponse.ApiV3(
                            errorCode = httpCode,
                            error = data
                        )
                        emit(CommonResult.Error(apiV3ServerErrorResponse))
                    }
                }
            } else {
                CLog.e(TAG, "Error unable to fetch data from server ")
                // Without a response there is no status to report, so errorCode stays null.
                val apiV3ServerErrorResponse = ServerErrorResponse.ApiV3(
                    error = "Error unable to fetch data from server"
                )
                emit(CommonResult.Error(apiV3ServerErrorResponse))
            }
        } catch (exception: Exception) {
            CLog.e(TAG, "Error: unable to fetch data from server ", exception)
            // The exception message may be null, so error can be null.
            val apiV3ServerErrorResponse = ServerErrorResponse.ApiV3(
                error = exception.message
            )
            emit(CommonResult.Error(apiV3ServerErrorResponse))
        }
    }
}
