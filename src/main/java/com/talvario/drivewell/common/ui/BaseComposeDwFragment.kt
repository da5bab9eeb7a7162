package com.talvario.drivewell.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.talvario.drivewell.common.navigation.NavigationDelegate
import com.talvario.drivewell.common.navigation.NavigationEvent
import com.talvario.drivewell.common.util.popBackStack
import com.talvario.drivewell.common.util.runInLifecycle
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseComposeDwFragment : Hilt_BaseComposeDwFragment() {

    private var backStackAvailable: Boolean = false
    lateinit var uIToolbarUpdater : ComposeUIToolbarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no start destination the NavHost has nothing to show, so the activity pops back as
        // soon as the fragment is created.
        if(startDestination.isEmpty()) {
            mActivity.popBackStack(false)
        }
    }

    /**
     * Keeps the up arrow and back-press popping in step with each other.
     */
    private fun toggleBackNavFunction(showBackIcon: Boolean) {
        mActivity.setDisplayHomeAsUpEnabled(showBackIcon)
        setShouldPopBackOnBackPressed(showBackIcon)
    }

    abstract fun navigation(navGraphBuilder: NavGraphBuilder)
    abstract val startDestination: String
    abstract val navGraphRoute: String

    @get:IdRes
    abstract val composeViewIdRes: Int

    open fun createComposeView(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // A fixed view id lets the view's saved state be matched up again on restore.
            id = composeViewIdRes
            setContent {
                //for each of the classes extending this class you should configure the
                //navController to your own way
                val navController = rememberNavController()

                // remember keeps a single delegate bound to this navController across
                // recompositions.
                val navigationDelegate = remember {
                    NavigationDelegate(activity = mActivity, navController = navController)
                }

                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                    route = navGraphRoute
                ) {
                    navigation(this)
                }

                // LaunchedEffect(Unit) starts once for the life of this composition and is
                // cancelled when it leaves. launchIn runs the back stack collection in its own
                // coroutine, so the event loop below runs alongside it.
                LaunchedEffect(Unit) {
                    //This will always be false the first time the destination gets opened
                    //But should be updated every time the user navigates
                    navController.currentBackStack.onEach {
                        //If currentBackStack has updated then the user has navigated with the navController
                        //Check if there are more than the source route on the back stack
                        backStackAvailable = navController
                            .currentBackStack.value
                            .drop(2) //drop the route graph and the flow's first screen, which Back leaves
                            .asSequence()
                            .firstOrNull { it.destination !is NavGraph }//Find the first non SDK route graph destination if any
                            .let { it != null } //Back stack available if first non-SDK destination is not null
                    }.launchIn(this)

                    //collect the navigation events as they happen
                    for (event in navigator.navigationEvents) {
                        navigate(navigationDelegate, event)
                    }
                }
            }
        }
    }

    /**
     * Open so that subclasses can intercept or alter an event before it reaches the delegate.
     */
    open fun navigate(navigationDelegate: NavigationDelegate, navigationEvent: NavigationEvent) {
        navigationDelegate.navigate(navigationEvent)
    }

    @CallSuper
    override fun onBackPressed(): Boolean {
        // backStackAvailable is kept current by the back stack collector below. Returning false
        // leaves the back press to the caller, which then handles it outside this NavHost.
        return if (backStackAvailable) {
            navigator.navigateBack()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createComposeView(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runInLifecycle {

            // A text title takes precedence over a resource id. A null enableBack leaves the back
            // arrow and back handling as they are.
            for (it in uIToolbarUpdater.actions) {
                it.titleText?.let { str -> setFragmentTitle(str) }
                    ?: it.titleResId?.let { titleId -> setFragmentTitle(titleId) }
                it.enableBack?.let { enableBack -> toggleBackNavFunction(enableBack) }
            }
        }
    }
}
