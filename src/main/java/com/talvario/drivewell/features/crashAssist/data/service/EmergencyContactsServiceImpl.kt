/*
 * Sends emergency contact requests through the V1-qualified ApiService: a GET to list contacts, a
 * PATCH to remove one by number and a POST to save one. Each method passes the caller's URL to
 * synchronousRequest with a Gson TypeToken, so the reply is parsed as ECFApiResponse. The
 * resulting Flow is returned cast to CommonResult with ApiV1 server errors. No state is kept
 * between calls, so they can be made in any order.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.common.data.service.ApiService
import com.talvario.drivewell.common.di.qualifier.V1ApiServiceQ
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.encodeOrNull
import com.talvario.drivewell.common.util.json
import com.talvario.drivewell.features.crashAssist.data.model.ECFApiResponse
import com.talvario.drivewell.features.crashAssist.data.model.ECFRemoveContactBody
import com.talvario.drivewell.features.crashAssist.data.model.ECFSaveContactBody
import com.talvario.sdk.PassThruRequester
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * Service responsible for managing [EmergencyContact]s.
 */
class EmergencyContactsServiceImpl (
    @V1ApiServiceQ private val apiService: ApiService,
) : EmergencyContactsService {
    /**
     * Get all emergency contacts
     */
    override suspend fun getAllContacts(
        url: String,
        params: Map<String, String>,
        cacheable: Boolean,
    ): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>> {
        // The caller's cacheable flag is passed through unchanged as forceRefresh, params become
        // the query parameters, and the GET sends no body.
        return apiService.synchronousRequest(
            url,
            PassThruRequester.REQUEST_METHOD.GET,
            queryParams = params,
            body = null,
            typeToken = object : TypeToken<ECFApiResponse>() {},
            forceRefresh = cacheable
        ) as Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>
    }

    /**
     * Remove an emergency contact
     */
    override suspend fun removeContactByNumber(
        url: String, body: ECFRemoveContactBody
    ): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>> {
        // Removal is sent as a PATCH whose body is the ECFRemoveContactBody encoded with the
        // shared json encoder; the contact is not identified through query parameters.
        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.PATCH,
            queryParams = null,
            body = json.encodeOrNull(body),
            typeToken = object : TypeToken<ECFApiResponse>() {}
        ) as Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>
    }

    /**
     * Save an Emergency Contact
     */
    override suspend fun saveEmergencyContact(url: String, body: ECFSaveContactBody): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>> {
        // Same request shape as removal but with POST; the anonymous TypeToken subclass keeps the
        // ECFApiResponse type available to Gson at runtime.
        return apiService.synchronousRequest(
            url = url,
            method = PassThruRequester.REQUEST_METHOD.POST,
            queryParams = null,
            body = json.encodeOrNull(body),
            typeToken = object : TypeToken<ECFApiResponse>() {}
        ) as Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>
    }
}
