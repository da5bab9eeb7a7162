/*
 * Tests that NavigatorImpl turns navigation calls into NavigationEvents on its channel in call
 * order, and how each route type reports its navigation kind.
 */
package com.talvario.drivewell.common.navigation

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigatorImplTest {
    private object Home : FragmentRoute("HomeFragment")

    @Test
    fun requestsArriveAsNavigationEventsInOrder() = runTest {
        val navigator: Navigator = NavigatorImpl(this)

        /**
         * All three calls happen before the first receive, and the events still come out in call
         * order.
         */
        navigator.navigateTo(Home)
        navigator.navigateBackTo(Home, inclusive = true)
        navigator.exitNavigation()

        assertEquals(NavigationEvent.ScreenNavigation(Home), navigator.navigationEvents.receive())
        assertEquals(NavigationEvent.BackNavigation(Home, null, true), navigator.navigationEvents.receive())
        assertEquals(NavigationEvent.ExitNavigation, navigator.navigationEvents.receive())
    }

    @Test
    fun fragmentRoutesAreFragmentNavigationAndTutorialRoutesTutorialNavigation() {
        assertEquals(true, Home.isFragmentNavigation)
        assertEquals(false, Home.isTutorialNavigation)
        assertEquals(true, TutorialRoute("tutorial:intro").isTutorialNavigation)
    }
}
