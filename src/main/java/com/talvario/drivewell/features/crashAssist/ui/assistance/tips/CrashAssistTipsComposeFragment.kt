/*
 * Hosts the Crash Assist tips screen in a Compose view, building the shared Crash Assist
 * navigation graph under its own graph route and starting it at the tips path.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tips

import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashAssistTipsComposeFragment : Hilt_CrashAssistTipsComposeFragment() {
    override val startDestination: String = CrashAssistTipsRoute.path
    override val navGraphRoute: String = "crash_assist_tips_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_tips_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)
}
