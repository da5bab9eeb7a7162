/*
 * Launches one coroutine in the given scope that turns the authentication state into a logged-in
 * flag. Each time that flag becomes true, it logs the whitelist, with the current tag connection
 * state in the reason.
 */
package com.talvario.sdk.internal.tag

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TagWhitelistLogOnAuthUtilityImpl(
    private val authenticationManager: AuthenticationManager,
    private val whitelistManager: TagWhitelistManager,
    private val connectionFlow: TagConnectionFlow,
) : TagWhitelistLogOnAuthUtility {
    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            // distinctUntilChanged runs before filter, so the states LoggedIn, LoggedIn,
            // LoggedOut, LoggedIn log the whitelist twice, not three times.
            authenticationManager.state.map { it is AuthenticationState.LoggedIn }
                .distinctUntilChanged()
                .filter { it }
                .collect { whitelistManager.logWhitelist("login, tag ${connectionFlow.state.value}") }
        }
    }
}
