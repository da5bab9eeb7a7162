/*
 * Checks that the user-profile service, started through the app-services launcher, drives a
 * profile manager from the sign-in flow. While signed out it resets the profile, and while signed
 * in it keeps a refresh running. Signing out again cancels that refresh and resets. A recording
 * fake profile manager logs each call, and one unconfined test dispatcher serves every dispatcher,
 * so each flow change is handled before the next statement.
 */
package com.talvario.drivewell.features

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talvario.drivewell.common.data.service.AppServicesLauncherImpl
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.account.data.service.AuthenticationManager
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.account.data.service.UserProfileServiceImpl
import com.talvario.sdk.types.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's services follow the sign-in state with the profile. */
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileSyncTest {

    /** Records what the profile sync asks for; a refresh keeps following the profile until cancelled. */
    private class Profiles : ProfileManager {
        val calls = mutableListOf<String>()
        override val profile = MutableStateFlow<Profile?>(null)
        override val isTagUser = MutableStateFlow(false)
        override val hasMobile = MutableStateFlow(false)
        override val mobileNumber = MutableStateFlow<String?>(null)
        override val hasMobileSync = false
        /**
         * Suspends until its coroutine is cancelled; the finally entry shows in the log when the
         * service stops following the profile.
         */
        override suspend fun refreshProfile() {
            calls += "refresh"
            try {
                awaitCancellation()
            } finally {
                calls += "refresh stopped"
            }
        }
        override suspend fun resetProfile() {
            calls += "reset"
        }
    }

    @Test
    fun signingInFollowsTheProfileAndSigningOutStopsAndClearsIt() = runTest {
        val loggedIn = MutableStateFlow(false)
        val profiles = Profiles()
        val auth = object : AuthenticationManager {
            override fun isLoggedIn() = loggedIn
        }
        // Unconfined runs launched coroutines at once, so each loggedIn assignment is handled
        // before the next line runs.
        val dispatcher = UnconfinedTestDispatcher(testScheduler)
        val dispatchers = object : DispatcherProvider {
            override val main = dispatcher
            override val default = dispatcher
            override val io = dispatcher
        }
        // createUnsafe builds a lifecycle registry without main-thread checks.
        val service = UserProfileServiceImpl(auth, profiles, LifecycleRegistry.createUnsafe(Owner), dispatchers)
        val scope = CoroutineScope(dispatcher)
        // Starting while signed out yields the first reset in the log.
        AppServicesLauncherImpl(scope, service).runServices()
        loggedIn.value = true
        // Signing out cancels the running refresh and then resets, which gives the last two
        // entries.
        loggedIn.value = false
        scope.cancel()

        assertEquals(listOf("reset", "refresh", "refresh stopped", "reset"), profiles.calls)
    }

    private object Owner : LifecycleOwner {
        override val lifecycle: Lifecycle get() = LifecycleRegistry.createUnsafe(this)
    }
}
