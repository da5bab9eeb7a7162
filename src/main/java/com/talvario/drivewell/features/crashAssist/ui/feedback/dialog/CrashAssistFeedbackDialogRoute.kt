/*
 * Route the feedback view model navigates to once an answer is saved; its path carries no
 * arguments to fill.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback.dialog

import com.talvario.drivewell.common.navigation.Route

class CrashAssistFeedbackDialogRoute : Route(CrashAssistFeedbackDialogRoute) {
    companion object : Factory<CrashAssistFeedbackDialogRoute>() {
        override val path: String = "crash_assist_feedback_dialog"
    }
}
