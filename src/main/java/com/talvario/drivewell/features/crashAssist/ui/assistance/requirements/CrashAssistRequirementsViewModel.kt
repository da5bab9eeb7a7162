/*
 * Supplies the requirements screen's content as a state flow that follows whether the profile is a
 * tag user. A default is resolved once at construction and shown first. Each isTagUser emission
 * then picks the tag content, when it exists, or the default again.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.ScreenContent
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.features.crashAssist.ui.shared.resolveScreenContent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * What Crash Assist needs to work. Tag users get their own list, under the key with a ".tag"
 * suffix, when the marketing material holds one.
 */
class CrashAssistRequirementsViewModel(
    savedStateHandle: SavedStateHandle,
    marketingMaterialsManager: MarketingMaterialsManager,
    profileManager: ProfileManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_REQUIREMENTS, analyticsLoggerComposeHelper) {

    /**
     * Resolved once; when no screen content exists under the key, a title-only ScreenContent from
     * the same key and a string resource stands in.
     */
    private val defaultContent = marketingMaterialsManager.resolveScreenContent(CONTENT_KEY)
        ?: ScreenContent(title = marketingMaterialsManager.resolveText(CONTENT_KEY, R.string.crash_assist_requirements_title))

    val content: StateFlow<ScreenContent> = profileManager.isTagUser
        .map { isTagUser ->
            if (isTagUser) marketingMaterialsManager.resolveScreenContent("$CONTENT_KEY.tag") ?: defaultContent
            else defaultContent
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, defaultContent)

    companion object {
        const val CONTENT_KEY = "CrashAssist.Requirements.content"
    }
}
