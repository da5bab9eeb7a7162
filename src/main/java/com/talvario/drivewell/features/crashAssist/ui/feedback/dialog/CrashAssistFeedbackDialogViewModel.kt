/*
 * Backs a feedback confirmation popup by mapping each crash-assist config into feedback content,
 * then deriving a title, body text and button label from that content through the marketing
 * materials manager. All four flows start eagerly in the view model scope, so they collect from
 * construction onward. The three strings stay empty until content first arrives. Confirming leaves
 * navigation.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.util.getFeedbackContent
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CrashAssistFeedbackDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    marketingMaterialsManager: MarketingMaterialsManager,
    crashConfigProvider: ConfigProvider<CrashAssistConfig>,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, AppAnalyticsScreenDw.FEEDBACK_POPUP, analyticsLoggerComposeHelper) {

    /**
     * Holds null until the config flow first emits, and each later config replaces the content.
     */
    private val feedbackContent = crashConfigProvider.config.map {
        it.getFeedbackContent(marketingMaterialsManager)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null content is filtered out, so the string keeps its empty initial value instead of
     * resolving a key from missing content.
     */
    val title = feedbackContent
        .filterNotNull()
        .map { marketingMaterialsManager.resolveText(it.submitDialogTitleKey) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val text = feedbackContent
        .filterNotNull()
        .map { marketingMaterialsManager.resolveText(it.submitConfirmationKey) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val confirmButtonTitle = feedbackContent
        .filterNotNull()
        .map { marketingMaterialsManager.resolveText(it.submitDoneButtonTitleKey) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Only exits navigation; nothing else in this view model changes here.
     */
    fun onConfirmClick() {
        navigator.exitNavigation()
    }
}
