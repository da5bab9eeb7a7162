/*
 * Hosts the tow request screen in a Compose view. The shared Crash Assist navigation graph is
 * built under the tow graph route and opened at RequestTowRoute's path.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow

import androidx.navigation.NavGraphBuilder
import com.talvario.drivewell.R
import com.talvario.drivewell.features.crashAssist.ui.crashAssistNavigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashAssistTowComposeFragment : Hilt_CrashAssistTowComposeFragment() {
    override val startDestination: String = RequestTowRoute.path
    override val navGraphRoute: String = "crash_assist_tow_graph"
    override val composeViewIdRes: Int = R.id.crash_assist_tow_compose_view

    override fun navigation(navGraphBuilder: NavGraphBuilder) = crashAssistNavigation(navGraphBuilder)
}
