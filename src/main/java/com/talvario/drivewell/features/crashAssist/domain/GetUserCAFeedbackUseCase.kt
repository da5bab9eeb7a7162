/*
 * Fetches the user's profile fields on the IO dispatcher and picks the feedback field by name,
 * emitting it, or null, inside a success. Errors from the service are emitted unchanged. When a
 * match is found, its id is also saved through CrashAssistDataStoreManager.
 * UpdateUserCAFeedbackUseCase builds its path from the same PROFILE_FIELDS_URL constant.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.data.model.ProfileField
import com.talvario.drivewell.common.data.service.ProfileFieldService
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Finds the user's Crash Assist feedback among the profile fields; a success carries null when the
 * user has given none. The field's id is kept on the device for later updates.
 */
class GetUserCAFeedbackUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val profileFieldService: ProfileFieldService,
    private val crashAssistDataStoreManager: CrashAssistDataStoreManager,
) {
    operator fun invoke(userId: Long) = flow<CommonResult<ProfileField?, ServerErrorResponse.ApiV1>> {
        profileFieldService.getProfileFields(PROFILE_FIELDS_URL, userId).collect { result ->
            when (result) {
                is CommonResult.Success -> {
                    // Only this response's results are searched; with duplicate names the first
                    // wins, and no match gives null.
                    val field = result.data.results.firstOrNull { it.fieldName == FEEDBACK_FIELD_NAME }
                    // With no match the stored id is not touched, so an id saved by an earlier
                    // call stays.
                    field?.let { crashAssistDataStoreManager.saveFeedbackFieldId(it.id) }
                    emit(CommonResult.Success(field))
                }
                is CommonResult.Error -> emit(result)
            }
        }
    }.flowOn(dispatcherProvider.io)

    companion object {
        const val PROFILE_FIELDS_URL = "/mobile/v1/profile_fields/"
        const val FEEDBACK_FIELD_NAME = "crash_assist_feedback"
    }
}
