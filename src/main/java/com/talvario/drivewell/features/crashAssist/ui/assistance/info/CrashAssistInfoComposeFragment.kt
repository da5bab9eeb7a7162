package com.talvario.drivewell.features.crashAssist.ui.assistance.info

import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceRoute
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashAssistInfoComposeFragment : Hilt_CrashAssistInfoComposeFragment() {
    // The Crash Assist screen comes first; the information about the feature is one tap away.
    override val startDestination: String = CrashAssistanceRoute.path
    override val navGraphRoute: String = "crash_assist_info_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_info_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)
}
