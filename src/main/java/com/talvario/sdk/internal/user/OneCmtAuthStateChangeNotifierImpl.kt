package com.talvario.sdk.internal.user

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Sends the auth-changed broadcast with the short user id (0: signed out) on each change of the
 * signed-in user. The state the SDK starts in is not a change and is not broadcast.
 */
class OneCmtAuthStateChangeNotifierImpl(
    private val authenticationManager: AuthenticationManager,
    private val broadcastSender: BroadcastSender,
) : OneCmtAuthStateChangeNotifier {
    override fun runIn(scope: CoroutineScope) {
        authenticationManager.state
            .map { state -> if (state is AuthenticationState.LoggedIn) state.shortUserId else 0L }
            .distinctUntilChanged()
            .drop(1)
            .onEach { broadcastSender.sendAuthStateChanged(it) }
            .launchIn(scope)
    }
}
