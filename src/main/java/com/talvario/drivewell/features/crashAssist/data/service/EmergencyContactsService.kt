/*
 * Declares three emergency-contact calls. Each call takes its endpoint from the caller and returns
 * a Flow of CommonResult holding either the answer, possibly null, or a v1 server error.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.features.crashAssist.data.model.ECFApiResponse
import com.talvario.drivewell.features.crashAssist.data.model.ECFRemoveContactBody
import com.talvario.drivewell.features.crashAssist.data.model.ECFSaveContactBody
import kotlinx.coroutines.flow.Flow

/**
 * The back end's emergency contacts of a user.
 */
interface EmergencyContactsService {
    /**
     * params and cacheable are passed on to the implementation as given.
     */
    suspend fun getAllContacts(
        url: String,
        params: Map<String, String>,
        cacheable: Boolean,
    ): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>

    suspend fun removeContactByNumber(
        url: String,
        body: ECFRemoveContactBody,
    ): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>

    /**
     * The names in the body may be null, and the phone number's type is nullable too.
     */
    suspend fun saveEmergencyContact(
        url: String,
        body: ECFSaveContactBody,
    ): Flow<CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>>
}
