/*
 * Supplies the tips screen's content and maps its button taps to navigation. The content is
 * resolved once at construction. Without screen content under the key, a title-only ScreenContent
 * is built from that key and a string resource.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tips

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
 * What to do after a crash.
 */
class CrashAssistTipsViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    marketingMaterialsManager: MarketingMaterialsManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_TIPS, analyticsLoggerComposeHelper) {

    val content: ScreenContent = marketingMaterialsManager.resolveScreenContent(CONTENT_KEY)
        ?: ScreenContent(title = marketingMaterialsManager.resolveText(CONTENT_KEY, R.string.crash_assist_tips_title))

    fun onButtonClick(button: ScreenContent.ButtonItem) {
        // The button's action, not its label, picks the outcome.
        when (button.toButtonAction()) {
            // CrashRequirements leads to the requirements screen and Dismiss calls exitNavigation;
            // these are the same two outcomes as on the info screen.
            ScreenContent.ButtonAction.CrashRequirements -> navigator.navigateTo(CrashAssistRequirementsRoute())
            ScreenContent.ButtonAction.Dismiss -> navigator.exitNavigation()
        }
    }

    companion object {
        /**
         * Key for both the screen content and the fallback title.
         */
        const val CONTENT_KEY = "CrashAssist.Tips.content"
    }
}
