/*
 * Describes the three kinds of request NavigationDelegate.navigate handles: open a screen with
 * options for reuse and popping, go back with an optional result, or exit.
 */
package com.talvario.drivewell.common.navigation

import android.os.Bundle

sealed interface NavigationEvent {
    data class ScreenNavigation(
        val route: Route,
        val popBackIfPossible: Boolean = false,
        val skipIfAlreadyCurrentRoute: Boolean = true,
        val popUpTo: Route? = null,
        val popUpToInclusive: Boolean? = null,
    ): NavigationEvent
    data class BackNavigation(
        val route: Route? = null,
        val result: Bundle? = null,
        val inclusive: Boolean = false
    ): NavigationEvent

    data object ExitNavigation: NavigationEvent
}
