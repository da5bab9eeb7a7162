/*
 * Backs the tow request screen. Its texts are resolved at construction, and the helpline number
 * follows the Crash Assist config. The body is the resolved template with the number put into its
 * placeholders. Both flows start eagerly with seeds computed synchronously, so the first value
 * shown already holds the current config's number instead of an empty one. A tap on the button
 * queues that number in a conflated channel, which the screen collects to dial.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.util.getContactInfo
import com.talvario.drivewell.features.crashAssist.util.replaceHelplinePlaceholders
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * A tow is requested by calling the Crash Assist helpline of the config.
 */
class RequestTowViewModel(
    savedStateHandle: SavedStateHandle,
    configProvider: ConfigProvider<CrashAssistConfig>,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    marketingMaterialsManager: MarketingMaterialsManager,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_TOW, analyticsLoggerComposeHelper) {

    val title = marketingMaterialsManager.resolveText("CrashAssist.Tow.title", R.string.crash_assist_tow_title)

    val buttonText = marketingMaterialsManager.resolveText("CrashAssist.Tow.buttonText", R.string.crash_assist_tow_button)

    /**
     * Kept private because only the filled-in body is shown.
     */
    private val bodyTemplate = marketingMaterialsManager.resolveText("CrashAssist.Tow.body", R.string.crash_assist_tow_body)

    /**
     * getConfigSynchronous is read once, for the seed, so the number is known before the config
     * flow emits.
     */
    val helplineNumber: StateFlow<String> = configProvider.config
        .map { it.getContactInfo().phoneNumber }
        .stateIn(viewModelScope, SharingStarted.Eagerly, configProvider.getConfigSynchronous().getContactInfo().phoneNumber)

    /**
     * Re-rendered each time helplineNumber emits. Its seed is rendered from helplineNumber's
     * current value, so the body and the number agree from the start.
     */
    val body: StateFlow<String> = helplineNumber
        .map { bodyTemplate.replaceHelplinePlaceholders(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, bodyTemplate.replaceHelplinePlaceholders(helplineNumber.value))

    /**
     * Conflated: only the newest number waits while the screen is not collecting, and trySend does
     * not suspend.
     */
    private val _callRequests = Channel<String>(Channel.CONFLATED)

    /**
     * The numbers the screen is to dial, one per tap.
     */
    val callRequests = _callRequests.receiveAsFlow()

    /**
     * Without a helpline number nothing is dialled.
     */
    fun onRequestTowClick() {
        // A blank or empty number is dropped, so a config without a number leaves the button doing
        // nothing.
        helplineNumber.value.takeIf { it.isNotBlank() }?.let { _callRequests.trySend(it) }
    }
}
