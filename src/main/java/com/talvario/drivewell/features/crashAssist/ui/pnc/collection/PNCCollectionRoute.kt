/*
 * Path of the collection screen, where PNCCollectionFragment starts its graph.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection

import com.talvario.drivewell.common.navigation.Route

class PNCCollectionRoute : Route(PNCCollectionRoute) {
    companion object : Factory<PNCCollectionRoute>() {
        override val path: String = "pnc_collection"
    }
}
