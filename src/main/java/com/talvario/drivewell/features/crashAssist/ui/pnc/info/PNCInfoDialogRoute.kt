/*
 * Path of the info dialog opened by PNCCollectionViewModel.onInfoClick; it takes no arguments.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.info

import com.talvario.drivewell.common.navigation.Route

class PNCInfoDialogRoute : Route(PNCInfoDialogRoute) {
    companion object : Factory<PNCInfoDialogRoute>() {
        override val path: String = "pnc_info_dialog"
    }
}
