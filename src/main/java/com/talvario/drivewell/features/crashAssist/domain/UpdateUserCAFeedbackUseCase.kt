/*
 * Serialises the feedback to a JSON string and sends it as the new value of one profile field. The
 * field's path is the shared profile-fields path, then the field id and a slash. The flow from
 * ProfileFieldService is returned as is, only moved to the IO dispatcher.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.data.model.RemoteFieldValue
import com.talvario.drivewell.common.data.service.ProfileFieldService
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.common.util.getJson
import com.talvario.drivewell.features.crashAssist.data.remote.CARemoteFieldValue
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase.Companion.PROFILE_FIELDS_URL
import kotlinx.coroutines.flow.flowOn

/**
 * Replaces the value of the user's existing Crash Assist feedback field.
 */
class UpdateUserCAFeedbackUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val profileFieldService: ProfileFieldService,
) {
    /**
     * For example, a fieldId of 42 yields PROFILE_FIELDS_URL followed by 42/. The encoded JSON
     * travels as a string inside RemoteFieldValue.
     */
    operator fun invoke(fieldId: Int, feedback: CARemoteFieldValue) =
        profileFieldService.updateProfileField(
            "$PROFILE_FIELDS_URL$fieldId/",
            RemoteFieldValue(getJson().encodeToString(CARemoteFieldValue.serializer(), feedback))
        ).flowOn(dispatcherProvider.io)
}
