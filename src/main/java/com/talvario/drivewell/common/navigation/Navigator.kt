/*
 * Models navigation as requests: forward to a route with optional back-stack popping, back with a
 * result, back to a given route, or exit.
 */
package com.talvario.drivewell.common.navigation

import android.os.Bundle
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Sends navigation requests as [NavigationEvent]s to whoever collects [navigationEvents].
 */
interface Navigator {
    /**
     * A ReceiveChannel delivers each event to only one receiver, so several collectors would split
     * the events between them.
     */
    val navigationEvents: ReceiveChannel<NavigationEvent>

    fun navigateTo(
        route: Route,
        popBackIfPossible: Boolean = false,
        skipIfAlreadyCurrentRoute: Boolean = true,
        popUpTo: Route? = null,
        popUpToInclusive: Boolean? = null
    )

    fun navigateBack(result: Bundle? = null)

    fun exitNavigation()

    fun navigateBackTo(route: Route, result: Bundle? = null, inclusive: Boolean = false)
}
