/*
 * Backs the dialog that explains the number request. Its title, body and button texts are resolved
 * once at construction from the PhoneNumberCollection.info keys, and dismissing only navigates
 * back.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.info

import androidx.lifecycle.SavedStateHandle
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen

/**
 * Why Crash Assist asks for the mobile number.
 */
class PNCInfoDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    marketingMaterialsManager: MarketingMaterialsManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.MOBILE_COLLECTION_INFO, analyticsLoggerComposeHelper) {

    val title = marketingMaterialsManager.resolveText("PhoneNumberCollection.info.title", R.string.pnc_info_title)
    val text = marketingMaterialsManager.resolveText("PhoneNumberCollection.info.body", R.string.pnc_info_body)
    /**
     * The button falls back on the shared R.string.error_ok resource, as the success dialog's
     * button does.
     */
    val buttonText = marketingMaterialsManager.resolveText("PhoneNumberCollection.info.buttonText", R.string.error_ok)

    fun onDismissClick() {
        // Dismissal is only this back navigation; the dialog keeps no state of its own.
        navigator.navigateBack()
    }
}
