/*
 * Serializable navigation route holding a nullable mobile config key, tutorial-flagged by default,
 * with a companion factory declaring an empty path.
 */
package com.talvario.drivewell.common.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TutorialRoute(
    val mobileConfigKey: String?,
    override val isTutorialNavigation: Boolean = true,
) : Route(TutorialRoute) {
    companion object : Factory<TutorialRoute>() {
        override val path: String = ""
    }
}
