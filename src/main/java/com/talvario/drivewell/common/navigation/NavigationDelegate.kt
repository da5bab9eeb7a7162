/*
 * Turns NavigationEvent values into back stack changes. Each event goes to one of three
 * mechanisms: the NavController for routes addressed by path, the activity's fragment helpers for
 * routes flagged as fragment navigation, and TutorialUtils for tutorial routes. navigate is the
 * single entry point, and the private helpers run only from it. Back navigation hands an optional
 * result Bundle to the entry left on top. Forward navigation copies the route's arguments into the
 * newly created entry. Both steps must run after the NavController call has changed the stack.
 */
package com.talvario.drivewell.common.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.talvario.drivewell.app.AppModelActivity
import com.talvario.drivewell.common.util.popBackStack
import com.talvario.drivewell.common.util.popBackStackUntil
import com.talvario.drivewell.util.TutorialUtils
import com.talvario.sdk.CLog

class NavigationDelegate(
    private val activity: AppModelActivity,
    private val navController: NavController
) {
    fun navigate(navigationEvent: NavigationEvent) {
        CLog.d("Received navigation event: %s", navigationEvent.toString())
        when (navigationEvent) {
            is NavigationEvent.BackNavigation -> {
                val navigation = navigationEvent
                val navigateUpRoute = navigation.route
                // A null route pops just the top entry and then still stores the result.
                if (navigateUpRoute == null) {
                    navController.popBackStack()
                } else if (navigateUpRoute.isFragmentNavigation) {
                    // Fragment routes pop the activity's fragment stack and return early, so no
                    // result is stored. If the route is not a FragmentRoute, the cast fails, the
                    // error is logged and execution falls through to setResult without popping
                    // anything.
                    try {
                        val fragmentRoute = navigateUpRoute as FragmentRoute
                        activity.popBackStackUntil(fragmentRoute.fragmentTag, navigationEvent.inclusive)
                        return
                    } catch (error: ClassCastException) {
                        CLog.e(TAG, "FragmentRoute must be used for fragment navigation: $navigateUpRoute")
                    }
                } else {
                    // Pops back to the entry with the matching path. inclusive decides whether
                    // that entry is removed as well.
                    navController.popBackStack(
                        route = navigateUpRoute.pathToNavigate(),
                        inclusive = navigation.inclusive
                    )
                }

                // Runs after the pop so the result lands on the entry that is now current, the one
                // being returned to.
                setResult(navigation)
            }

            is NavigationEvent.ScreenNavigation -> {
                val navigation = navigationEvent
                val championScreenRoute = navigation.route
                // Tutorial is checked before fragment, so a route flagged as both opens the
                // tutorial.
                if (championScreenRoute.isTutorialNavigation) {
                    tutorialNavigate(navigation)
                } else if (championScreenRoute.isFragmentNavigation) {
                    fragmentNavigate(navigation)
                } else {
                    // With the default skipIfAlreadyCurrentRoute of true, a request for the route
                    // already on top is ignored, which avoids a duplicate entry.
                    if (navigation.skipIfAlreadyCurrentRoute
                        && championScreenRoute.pathToNavigate().equals(navController.currentBackStackEntry?.destination?.route)
                    ) {
                        return
                    }
                    if (navigation.popBackIfPossible) {
                        // inclusive = false keeps the found entry on top. When it exists, it
                        // replaces a new navigation and setRoute is not called, so its arguments
                        // stay as they were.
                        val found = navController.popBackStack(
                            route = championScreenRoute.pathToNavigate(),
                            inclusive = false
                        )
                        if (found) return
                    }
                    navController.navigate(
                        route = championScreenRoute.pathToNavigate(),
                        navOptions = navOptions {
                            val popUpToRoute = navigation.popUpTo
                            // popUpTo is applied only when both the route and its factory are
                            // present. A null popUpToInclusive leaves the builder's default.
                            if (popUpToRoute != null) {
                                val factory = popUpToRoute.factory
                                if (factory != null) {
                                    popUpTo(factory.path) {
                                        navigation.popUpToInclusive?.let { inclusive = it }
                                    }
                                }
                            }
                        }
                    )

                    // Called after navigate so currentBackStackEntry is the entry just created.
                    setRoute(navigation)
                }
            }

            is NavigationEvent.ExitNavigation -> {
                activity.popBackStack(false)
            }
        }
    }

    private fun fragmentNavigate(navigation: NavigationEvent.ScreenNavigation) {
        try {
            val fragmentRoute = navigation.route as FragmentRoute
            // A popUpTo that is not a FragmentRoute also throws here, so the fragment is not shown
            // either. A null popUpTo is allowed.
            val route = navigation.popUpTo as FragmentRoute?
            if (route?.fragmentTag != null) {
                // A missing popUpToInclusive counts as false.
                activity.popBackStackUntil(route.fragmentTag, navigation.popUpToInclusive ?: false)
            }
            activity.showFragment(fragmentRoute.fragmentTag, fragmentRoute.getArgumentsBundle())
        } catch (error: ClassCastException) {
            CLog.e(TAG, "FragmentRoute must be used for fragment navigation: ${navigation.route}")
        }
    }

    private fun setResult(navigation: NavigationEvent.BackNavigation) {
        // Stored under "RESULT_KEY". A null result is stored too, replacing any earlier value
        // under that key.
        navController.currentBackStackEntry?.savedStateHandle?.set("RESULT_KEY", navigation.result)
    }

    private fun setRoute(navigation: NavigationEvent.ScreenNavigation) {
        val route = navigation.route
        val destination = navController.currentBackStackEntry
        val arguments = Bundle().apply { putAll(route.getArgumentsBundle()) }
        // If the entry has no arguments bundle, nothing is copied.
        destination?.arguments?.putAll(arguments)
    }

    private fun tutorialNavigate(navigation: NavigationEvent.ScreenNavigation) {
        try {
            val route = navigation.route as TutorialRoute
            // An unknown key yields null and nothing is shown.
            TutorialUtils.tutorialFromKey(route.mobileConfigKey)?.let { config ->
                TutorialUtils.showTutorialWithConfig(
                    activity,
                    activity.tutorialLauncher::launch,
                    config,
                    false
                )
            }
        } catch (error: ClassCastException) {
            CLog.e(TAG, "TutorialRoute must be used for tutorial navigation: ${navigation.route}")
        }
    }

    companion object {
        private const val TAG = "NavigationDelegate"
    }
}
