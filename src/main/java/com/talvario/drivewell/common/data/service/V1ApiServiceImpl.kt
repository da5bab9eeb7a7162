/*
 * Runs one HTTP call through PassThruRequester as a cold Flow and reports the outcome as a
 * CommonResult whose error side is ServerErrorResponse.ApiV1. Before any request it rejects an
 * empty URL, then asks the lazily supplied Model whether the network is up, and only after both
 * checks does it clear the HTTP cache when forceRefresh is set. A success code for the method
 * decodes the body into T through typeToken. Any other code, a null response, or an exception from
 * the request or decoding becomes an ApiV1 error value rather than a thrown exception.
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
 * Model is wrapped in Lazy, so it is only resolved once a call gets past the empty-URL check.
 */
class V1ApiServiceImpl(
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
            // This error has no errorCode set; it is returned before the Model is touched or the
            // cache is cleared.
            val apiV1ServerErrorResponse = ServerErrorResponse.ApiV1(
                error = ServerErrorResponse.ApiV1.Detail(message = "Empty URL")
            )
            emit(CommonResult.Error(apiV1ServerErrorResponse))
            return@flow
        }

        // check for internet connection
        val isInternetAvailable = sdkModel.get().isNetworkAvailable
        if (!isInternetAvailable) {
            // Offline is marked with errorCode "-1", which sets it apart from HTTP failures, whose
            // code is the status number.
            val apiV1ServerErrorResponse = ServerErrorResponse.ApiV1(
                errorCode = "-1",
                error = ServerErrorResponse.ApiV1.Detail(message = "No Internet connection")
            )
            emit(CommonResult.Error(apiV1ServerErrorResponse))
            return@flow
        }

        // clear cache if needed
        if (forceRefresh) {
            // The cache is cleared only after both checks pass, so a rejected call leaves it
            // intact.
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

                // isSuccessCodeFor decides per method which codes count as success. If fromJson
                // throws on the body, the outer catch reports that exception's message.
                if (httpCode.isSuccessCodeFor(method)) {
                    // check for success
                    val resultData: T = fromJson(data, typeToken.type)
                    emit(CommonResult.Success(resultData))
                }
                else {
                    // untracked error
                    CLog.e(TAG, "Error Response: $httpCode data: $data")

                    try {
                        val apiV1ServerErrorResponse = GsonBuilder().create().fromJson(data, ServerErrorResponse.ApiV1::class.java)
                        // The server's own code is kept when present. A null or empty code is
                        // filled with the status: a 404 with body {"error":{"message":"x"}} yields
                        // errorCode "404".
                        if (apiV1ServerErrorResponse.errorCode.isNullOrEmpty()) {
                            apiV1ServerErrorResponse.errorCode = httpCode.toString()
                        }

                        emit(CommonResult.Error(apiV1ServerErrorResponse))
                    } catch (exception: Exception) {
                        CLog.e(TAG, "Problem in parsing error response data: ${exception.message}")
                        // This branch is reached when the body is not valid ApiV1 JSON. The raw
                        // body becomes the message, and the status becomes the code.
                        val apiV1ServerErrorResponse = ServerErrorResponse.ApiV1(
                            errorCode = httpCode.toString(),
                            error = ServerErrorResponse.ApiV1.Detail(message = data)
                        )
                        emit(CommonResult.Error(apiV1ServerErrorResponse))
                    }
                }
            } else {
                CLog.e(TAG, "Error unable to fetch data from server ")
                // A null response has no status, so errorCode stays unset.
                val apiV1ServerErrorResponse = ServerErrorResponse.ApiV1(
                    error = ServerErrorResponse.ApiV1.Detail(message = "Error unable to fetch data from server")
                )
                emit(CommonResult.Error(apiV1ServerErrorResponse))
            }
        } catch (exception: Exception) {
            CLog.e(TAG, "Error: unable to fetch data from server ", exception)
            val apiV1ServerErrorResponse = ServerErrorResponse.ApiV1(
                error = ServerErrorResponse.ApiV1.Detail(message = exception.message)
            )
            emit(CommonResult.Error(apiV1ServerErrorResponse))
        }
    }
}
