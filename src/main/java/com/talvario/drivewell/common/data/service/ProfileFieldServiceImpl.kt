/*
 * Wraps the V1 API service to list, update and create profile fields with GET, PUT and POST. Each
 * call first builds its parameters and serializes any body to a JSON string with the shared Json
 * instance. It then casts the requester's flow to a CommonResult whose error side is
 * ServerErrorResponse.ApiV1. Each anonymous TypeToken subclass keeps the full generic type, such
 * as PageResponse<ProfileField>, which a plain class reference would lose to erasure.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.data.model.ProfileField
import com.talvario.drivewell.common.data.model.ProfileFieldRequestBody
import com.talvario.drivewell.common.data.model.RemoteFieldValue
import com.talvario.drivewell.common.di.qualifier.V1ApiServiceQ
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.PageResponse
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.getJson
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class ProfileFieldServiceImpl(
    @V1ApiServiceQ private val apiService: ApiService
) : ProfileFieldService {
    override fun getProfileFields(
        url: String,
        userId: Long
    ): Flow<CommonResult<PageResponse<ProfileField>, ServerErrorResponse.ApiV1>> {
        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.GET,
            queryParams = hashMapOf("user_id" to userId.toString()),
            typeToken = object : TypeToken<PageResponse<ProfileField>>() {}
        ) as Flow<CommonResult<PageResponse<ProfileField>, ServerErrorResponse.ApiV1>>
    }

    override fun updateProfileField(
        url: String,
        value: RemoteFieldValue?
    ): Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>> {
        // A null value, or one that fails to serialize, leaves the body null. A serialization
        // failure is logged, and the PUT is still sent.
        val bodyString: String? = try {
            value?.let {
                getJson().encodeToString(RemoteFieldValue.serializer(), it)
            }
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to encode data to json string: $value", e)
            null
        }

        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.PUT,
            body = bodyString,
            typeToken = object : TypeToken<ProfileField>() {}
        ) as Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>>
    }

    override fun createProfileField(
        url: String,
        body: ProfileFieldRequestBody?
    ): Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>> {
        // This follows the same fallback as the update: a missing or unencodable body still sends
        // the POST, with a null body.
        val bodyString: String? = try {
            body?.let {
                getJson().encodeToString(ProfileFieldRequestBody.serializer(), it)
            }
        } catch (e: Exception) {
            CLog.e("SerializationError", "Unable to encode data to json string: $body", e)
            null
        }

        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.POST,
            body = bodyString,
            typeToken = object : TypeToken<ProfileField>() {}
        ) as Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>>
    }
}
