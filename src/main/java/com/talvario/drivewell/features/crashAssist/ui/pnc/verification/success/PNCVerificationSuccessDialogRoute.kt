/*
 * Route of the verification success dialog. Its path has no arguments, so the route is built
 * without parameters.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success

import com.talvario.drivewell.common.navigation.Route

class PNCVerificationSuccessDialogRoute : Route(PNCVerificationSuccessDialogRoute) {
    companion object : Factory<PNCVerificationSuccessDialogRoute>() {
        override val path: String = "pnc_verification_success_dialog"
    }
}
