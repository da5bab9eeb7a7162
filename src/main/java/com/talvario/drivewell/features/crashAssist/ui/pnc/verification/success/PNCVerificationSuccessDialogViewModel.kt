/*
 * Backs the verification success dialog. Title, body and button text are resolved once at
 * construction from the PhoneNumberCollection.success keys, and confirming calls the navigator's
 * exitNavigation instead of a single step back.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success

import androidx.lifecycle.SavedStateHandle
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen

/**
 * Confirms the verified number; confirming ends the phone number flow.
 */
class PNCVerificationSuccessDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    marketingMaterialsManager: MarketingMaterialsManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.MOBILE_VERIFICATION_SUCCESS, analyticsLoggerComposeHelper) {

    val title = marketingMaterialsManager.resolveText("PhoneNumberCollection.success.title", R.string.pnc_success_title)
    val text = marketingMaterialsManager.resolveText("PhoneNumberCollection.success.body", R.string.pnc_success_body)
    /**
     * The button falls back on the shared R.string.error_ok resource, as the info dialog's button
     * does.
     */
    val buttonText = marketingMaterialsManager.resolveText("PhoneNumberCollection.success.buttonText", R.string.error_ok)

    fun onConfirmClick() {
        // Unlike PNCInfoDialogViewModel.onDismissClick, which calls navigateBack, this calls
        // exitNavigation.
        navigator.exitNavigation()
    }
}
