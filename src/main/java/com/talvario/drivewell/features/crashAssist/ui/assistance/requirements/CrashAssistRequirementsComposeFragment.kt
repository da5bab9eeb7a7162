/*
 * Hosts the Crash Assist requirements screen in a Compose view. The shared Crash Assist navigation
 * graph is built under this fragment's own graph route and opened at the requirements path; only
 * the graph builder is passed on.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements

import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashAssistRequirementsComposeFragment : Hilt_CrashAssistRequirementsComposeFragment() {
    override val startDestination: String = CrashAssistRequirementsRoute.path
    override val navGraphRoute: String = "crash_assist_requirements_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_requirements_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)
}
