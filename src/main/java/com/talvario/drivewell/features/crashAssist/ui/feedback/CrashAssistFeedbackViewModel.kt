/*
 * Drives the Crash Assist feedback survey. The reasons come from the config's feedback content,
 * and the user's picks and free text sit in two state flows that onSubmitClick sends together.
 * Submission first looks up the user's existing answer by short user id and then updates it or
 * creates one. On success it marks the survey as submitted in the Crash Assist DataStore before
 * opening the feedback dialog. Loading and error state go through the base class helpers.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistFeedbackContent
import com.talvario.drivewell.features.crashAssist.data.remote.CARemoteFieldValue
import com.talvario.drivewell.features.crashAssist.di.qualifier.CrashAssistPreferences
import com.talvario.drivewell.features.crashAssist.domain.CreateUserCAFeedbackUseCase
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase
import com.talvario.drivewell.features.crashAssist.domain.UpdateUserCAFeedbackUseCase
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogRoute
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.util.getFeedbackContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * The survey a user answers on turning Crash Assist off: the reasons offered by the config's
 * feedback content, plus free text. The answer is kept in the user's profile fields.
 */
class CrashAssistFeedbackViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    crashConfigProvider: ConfigProvider<CrashAssistConfig>,
    private val marketingMaterialsManager: MarketingMaterialsManager,
    @CrashAssistPreferences private val crashAssistPreferences: DataStore<Preferences>,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    private val profileManager: ProfileManager,
    private val dispatcherProvider: DispatcherProvider,
    private val getUserCAFeedbackUseCase: GetUserCAFeedbackUseCase,
    private val createUserCAFeedbackUseCase: CreateUserCAFeedbackUseCase,
    private val updateUserCAFeedbackUseCase: UpdateUserCAFeedbackUseCase,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_FEEDBACK, analyticsLoggerComposeHelper) {

    companion object {
        /**
         * Set to true only after a successful save; this class never reads it or sets it back to
         * false.
         */
        val FEEDBACK_SUBMITTED_KEY = booleanPreferencesKey("crash_assist_feedback_submitted")
    }

    /**
     * Collection starts at construction. The value is null before the config's first emission, or
     * when getFeedbackContent gives null.
     */
    val content: StateFlow<CrashAssistFeedbackContent?> = crashConfigProvider.config
        .map { it.getFeedbackContent(marketingMaterialsManager) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Looks a key up through the marketing materials; onSubmitClick uses it for the fallback error
     * text.
     */
    fun resolve(key: String) = marketingMaterialsManager.resolveText(key)

    /**
     * Being a Set, it holds each key at most once, so toggling is a plain add or remove.
     */
    private val _selectedItems = MutableStateFlow<Set<String>>(emptySet())
    val selectedItems: StateFlow<Set<String>> = _selectedItems

    private val _customFeedback = MutableStateFlow("")
    val customFeedback: StateFlow<String> = _customFeedback

    fun onItemToggled(itemKey: String) {
        // From {a}, toggling a gives {} and toggling b gives {a, b}.
        _selectedItems.value = _selectedItems.value.let { if (itemKey in it) it - itemKey else it + itemKey }
    }

    fun onCustomFeedbackChanged(text: String) {
        // Stored as typed; blank text is dropped only at submit time.
        _customFeedback.value = text
    }

    /**
     * The user's earlier answer is replaced when there is one, otherwise a new one is created.
     */
    fun onSubmitClick() {
        // Loading starts and any earlier error is cleared on the click itself, before any
        // suspending work runs.
        startLoading()
        resetError()
        launchWithErrorHandling {
            // first() reads the profile's current value once; a null profile and a missing short
            // id both end in the unknown error.
            val userId = profileManager.profile.first()?.shortUserId
            if (userId == null) {
                postError(resolve("DW.PNC.UnknownError"))
                // The early return skips the collect below, so loading has to be stopped here.
                stopLoading()
                return@launchWithErrorHandling
            }
            // The set becomes a list in its iteration order. Blank custom text such as "  " is
            // sent as null rather than as blank text.
            val feedback = CARemoteFieldValue(
                feedback = _selectedItems.value.toList(),
                customFeedback = _customFeedback.value.takeIf { it.isNotBlank() }
            )
            // flatMapConcat handles each lookup result in turn. Data present means an update by
            // its id, success with null data means a create, and a lookup error passes on
            // unchanged to the collector.
            getUserCAFeedbackUseCase(userId).flatMapConcat { existing ->
                when (existing) {
                    is CommonResult.Success -> existing.data?.let { updateUserCAFeedbackUseCase(it.id, feedback) }
                        ?: createUserCAFeedbackUseCase(userId, feedback)
                    is CommonResult.Error -> kotlinx.coroutines.flow.flowOf(existing)
                }
            }.collect { result ->
                when (result) {
                    is CommonResult.Success -> {
                        // The flag is written on the io dispatcher, and the write finishes before
                        // success is posted and the dialog opens.
                        withContext(dispatcherProvider.io) {
                            crashAssistPreferences.edit { it[FEEDBACK_SUBMITTED_KEY] = true }
                        }
                        postSuccess(Unit)
                        navigator.navigateTo(CrashAssistFeedbackDialogRoute())
                    }
                    is CommonResult.Error -> postError(
                        result.rawResponse.error?.message ?: resolve("DW.PNC.UnknownError")
                    )
                }
                // Runs after every collected result, success or error, so each result ends the
                // loading state.
                stopLoading()
            }
        }
    }
}
