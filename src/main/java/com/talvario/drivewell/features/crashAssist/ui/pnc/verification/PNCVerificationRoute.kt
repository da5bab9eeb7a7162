package com.talvario.drivewell.features.crashAssist.ui.pnc.verification

import com.talvario.drivewell.common.navigation.Route

/**
 * The number to verify travels in the path, so the screen's SavedStateHandle holds it under
 * [MOBILE_ARG_KEY].
 */
class PNCVerificationRoute(private val mobileNumber: String) : Route(PNCVerificationRoute) {
    override fun pathToNavigate() = "pnc_verification/${android.net.Uri.encode(mobileNumber)}"

    companion object : Factory<PNCVerificationRoute>() {
        const val MOBILE_ARG_KEY = "PNC_MOBILE_ARG_KEY"
        override val path: String = "pnc_verification/{$MOBILE_ARG_KEY}"
    }
}
