/*
 * Backs the dashboard's Crash Assist card with three texts and two settings flows that decide
 * where a tap leads. The texts are resolved at construction. Both flows start eagerly and read
 * false until the settings service emits. onCardClick reads their current values and navigates by
 * a fragment tag wrapped in the mapper's ScreenRoute.
 */
package com.talvario.drivewell.features.crashAssist.ui.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapperImpl
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The dashboard's Crash Assist card: on or off, and where a tap leads. Its navigator is the
 * dashboard's own.
 */
class CrashAssistCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val crashAssistSettingsService: CrashAssistSettingsService,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    private val navigator: Navigator,
    marketingMaterialsManager: MarketingMaterialsManager,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.CRASH_ASSIST_CARD, analyticsLoggerComposeHelper) {

    /**
     * The title shares its string resource with the Crash Assist screen, but it is looked up under
     * the card's own key.
     */
    val title = marketingMaterialsManager.resolveText("CrashAssist.card.title", R.string.crash_assist_title)
    val bodyOn = marketingMaterialsManager.resolveText("CrashAssist.card.body.on", R.string.crash_assist_card_on)
    val bodyOff = marketingMaterialsManager.resolveText("CrashAssist.card.body.off", R.string.crash_assist_card_off)

    /**
     * False until the service emits, so a tap before then goes to the settings.
     */
    val isEnabled: StateFlow<Boolean> = crashAssistSettingsService.isCrashAssistEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Only consulted once isEnabled is true.
     */
    val isPhoneNumberCollectionRequired: StateFlow<Boolean> = crashAssistSettingsService.isPhoneNumberCollectionRequired
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * With Crash Assist on the card opens the Crash Assist screen (or the phone number collection
     * first, while it is required); with it off, the settings.
     */
    fun onCardClick() {
        // The enabled check comes first, so phone number collection is offered only while Crash
        // Assist is on. Example: enabled and required gives PNCCollectionFragment. Enabled and not
        // required gives CrashAssistInfoComposeFragment, whose graph starts at the Crash Assist
        // screen. Disabled gives SettingsFragment whatever the other flag says.
        val tag = when {
            !isEnabled.value -> "SettingsFragment"
            isPhoneNumberCollectionRequired.value -> "PNCCollectionFragment"
            else -> "CrashAssistInfoComposeFragment"
        }
        // The tag is wrapped in the mapper's ScreenRoute, as the Crash Assist screen does for its
        // add-contact banner.
        navigator.navigateTo(CrashAssistMoreItemsMapperImpl.ScreenRoute(tag))
    }
}
