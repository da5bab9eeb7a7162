/*
 * Supplies the info screen's content and turns its button taps into navigation. The content is
 * resolved once at construction. If no screen content exists under the key, a title-only
 * ScreenContent is built from the same key and a string resource.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.info

import androidx.lifecycle.SavedStateHandle
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.ScreenContent
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsRoute
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.ui.shared.resolveScreenContent

/**
 * What Crash Assist is; its buttons lead to the requirements or close the flow.
 */
class CrashAssistInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    marketingMaterialsManager: MarketingMaterialsManager,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_INFO, analyticsLoggerComposeHelper) {

    val content: ScreenContent = marketingMaterialsManager.resolveScreenContent(CONTENT_KEY)
        ?: ScreenContent(title = marketingMaterialsManager.resolveText(CONTENT_KEY, R.string.crash_assist_info_title))

    fun onButtonClick(button: ScreenContent.ButtonItem) {
        // The button's action, not its label, picks the outcome, so content from another source
        // can reorder or relabel buttons without changing this code.
        when (button.toButtonAction()) {
            // CrashRequirements opens the requirements screen; the same mapping is used on the
            // tips screen.
            ScreenContent.ButtonAction.CrashRequirements -> navigator.navigateTo(CrashAssistRequirementsRoute())
            ScreenContent.ButtonAction.Dismiss -> navigator.exitNavigation()
        }
    }

    companion object {
        /**
         * Used both for the screen content and for the fallback title.
         */
        const val CONTENT_KEY = "CrashAssist.Info.content"
    }
}
