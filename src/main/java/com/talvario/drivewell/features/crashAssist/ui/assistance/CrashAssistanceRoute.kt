/*
 * Route for the main Crash Assist screen; crashAssistNavigation registers it under the path its
 * companion supplies.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance

import com.talvario.drivewell.common.navigation.Route

class CrashAssistanceRoute : Route(CrashAssistanceRoute) {
    companion object : Factory<CrashAssistanceRoute>() {
        override val path: String = "crash_assistance"
    }
}
