/*
 * Route to the tow request screen, under the path crash_assist_tow held by its companion factory.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow

import com.talvario.drivewell.common.navigation.Route

class RequestTowRoute : Route(RequestTowRoute) {
    companion object : Factory<RequestTowRoute>() {
        override val path: String = "crash_assist_tow"
    }
}
