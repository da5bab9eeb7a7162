/*
 * Route to the Crash Assist tips screen; its companion factory holds the path crash_assist_tips.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tips

import com.talvario.drivewell.common.navigation.Route

class CrashAssistTipsRoute : Route(CrashAssistTipsRoute) {
    companion object : Factory<CrashAssistTipsRoute>() {
        override val path: String = "crash_assist_tips"
    }
}
