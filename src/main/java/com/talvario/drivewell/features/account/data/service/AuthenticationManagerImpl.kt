package com.talvario.drivewell.features.account.data.service

import com.talvario.drivewell.common.di.qualifier.SharingScope
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.sdk.UserManager
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Follows the core's authentication state; the SDK user's state is the first value, so a
 * collector learns the state before the core reports a change.
 */
class AuthenticationManagerImpl(
    @Suppress("UNUSED_PARAMETER") @SharingScope scope: CoroutineScope,
    private val userManager: Lazy<UserManager>,
) : AuthenticationManager {

    // Built on first use: the application is injected before its onCreate starts the core. Not
    // shared, so that each new collector starts from the user's state now.
    private val loggedIn by lazy {
        CmtCore.authenticationManager.getState()
            .map { it is AuthenticationState.LoggedIn }
            .onStart { emit(userManager.get().isAuthenticated) }
            .distinctUntilChanged()
    }

    override fun isLoggedIn(): Flow<Boolean> = loggedIn
}
