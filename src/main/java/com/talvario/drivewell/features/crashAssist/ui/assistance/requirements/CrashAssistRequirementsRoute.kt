/*
 * Route to the Crash Assist requirements screen; its companion factory holds the
 * crash_assist_requirements path that fragments start from.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements

import com.talvario.drivewell.common.navigation.Route

class CrashAssistRequirementsRoute : Route(CrashAssistRequirementsRoute) {
    companion object : Factory<CrashAssistRequirementsRoute>() {
        override val path: String = "crash_assist_requirements"
    }
}
