/*
 * Creates a profile field named FEEDBACK_FIELD_NAME at PROFILE_FIELDS_URL. Both constants are
 * shared with GetUserCAFeedbackUseCase, so the two use cases address the same field. On success,
 * it records the new field's id through CrashAssistDataStoreManager, where getFeedbackFieldId can
 * later read it.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.data.model.ProfileFieldRequestBody
import com.talvario.drivewell.common.data.service.ProfileFieldService
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.common.util.getJson
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManager
import com.talvario.drivewell.features.crashAssist.data.remote.CARemoteFieldValue
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase.Companion.FEEDBACK_FIELD_NAME
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase.Companion.PROFILE_FIELDS_URL
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Stores the user's first Crash Assist feedback as a new profile field.
 */
class CreateUserCAFeedbackUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val profileFieldService: ProfileFieldService,
    private val crashAssistDataStoreManager: CrashAssistDataStoreManager,
) {
    /**
     * The feedback is encoded to a JSON string with CARemoteFieldValue's serializer. Every result
     * passes through unchanged. Only a Success stores result.data.id, so a failure leaves any
     * previously stored id as it was. flowOn moves the request and the onEach write onto the io
     * dispatcher.
     */
    operator fun invoke(userId: Long, feedback: CARemoteFieldValue) =
        profileFieldService.createProfileField(
            PROFILE_FIELDS_URL,
            ProfileFieldRequestBody(
                FEEDBACK_FIELD_NAME,
                getJson().encodeToString(CARemoteFieldValue.serializer(), feedback),
                userId
            )
        ).onEach { result ->
            if (result is CommonResult.Success) crashAssistDataStoreManager.saveFeedbackFieldId(result.data.id)
        }.flowOn(dispatcherProvider.io)
}
