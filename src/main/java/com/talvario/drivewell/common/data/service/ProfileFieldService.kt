/*
 * Reads and writes a user's profile fields on the back end's v1 endpoints. Each call returns a
 * flow of a CommonResult whose failure side is a v1 error body. Fetching yields one page of fields
 * for a user id. Updating sends a single field value and creating sends a request body; both
 * answer with the resulting field, and both accept null.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.data.model.ProfileField
import com.talvario.drivewell.common.data.model.ProfileFieldRequestBody
import com.talvario.drivewell.common.data.model.RemoteFieldValue
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.PageResponse
import com.talvario.drivewell.common.result.ServerErrorResponse
import kotlinx.coroutines.flow.Flow

interface ProfileFieldService {
    fun getProfileFields(url: String, userId: Long): Flow<CommonResult<PageResponse<ProfileField>, ServerErrorResponse.ApiV1>>

    fun updateProfileField(url: String, value: RemoteFieldValue?): Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>>

    fun createProfileField(url: String, body: ProfileFieldRequestBody?): Flow<CommonResult<ProfileField, ServerErrorResponse.ApiV1>>
}
