/*
 * Hosts the Crash Assist feedback survey in a Compose view, starting its graph at
 * CrashAssistFeedbackRoute.path and taking its destinations from crashAssistNavigation.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback

import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Member injection runs through the superclass's inject(), and its injected flag limits that to
 * one call.
 */
@AndroidEntryPoint
class CrashAssistFeedbackComposeFragment : Hilt_CrashAssistFeedbackComposeFragment() {
    override val startDestination: String = CrashAssistFeedbackRoute.path
    override val navGraphRoute: String = "crash_assist_feedback_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_feedback_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)
}
