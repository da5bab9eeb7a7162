/*
 * Route of the feedback survey screen. The companion is both the factory handed to Route and the
 * holder of the path.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback

import com.talvario.drivewell.common.navigation.Route

class CrashAssistFeedbackRoute : Route(CrashAssistFeedbackRoute) {
    companion object : Factory<CrashAssistFeedbackRoute>() {
        override val path: String = "crash_assist_feedback"
    }
}
