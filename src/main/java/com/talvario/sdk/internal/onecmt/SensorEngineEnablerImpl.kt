/*
 * Switches the engine's recording from the sign-in state. Each auth state becomes signed-in or
 * not, repeats are dropped, and each change goes to SensorEngineExt.setActive. This runs in a
 * coroutine in the caller's scope and ends when that scope is cancelled.
 */
package com.talvario.sdk.internal.onecmt

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** Signed in: the engine is active; signed out (or any other state): it is not. */
class SensorEngineEnablerImpl(
    private val authenticationManager: AuthenticationManager,
    private val sensorEngineExt: SensorEngineExt,
) : SensorEngineEnabler {
    override fun runIn(scope: CoroutineScope) {
        authenticationManager.state
            .map { it is AuthenticationState.LoggedIn }
            .distinctUntilChanged()
            .onEach { sensorEngineExt.setActive(it) }
            .launchIn(scope)
    }
}
