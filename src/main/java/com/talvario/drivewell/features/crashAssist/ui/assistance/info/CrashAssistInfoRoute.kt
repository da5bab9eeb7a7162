/*
 * Route to the Crash Assist info screen; its companion factory holds the path crash_assist_info.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.info

import com.talvario.drivewell.common.navigation.Route

class CrashAssistInfoRoute : Route(CrashAssistInfoRoute) {
    companion object : Factory<CrashAssistInfoRoute>() {
        override val path: String = "crash_assist_info"
    }
}
