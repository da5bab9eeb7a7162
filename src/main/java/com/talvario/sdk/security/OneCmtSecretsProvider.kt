/*
 * Answers session, user id and secret queries from the latest authentication state, read through a
 * property delegate that currentValue builds over the manager's state flow in the given scope. A
 * LoggedIn state yields real values, and any other state yields null, or 0 for the user id.
 */
package com.talvario.sdk.security

import io.reactivex.Observer
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.sdk.internal.util.currentValue
import com.talvario.sdk.util.Dispatchers
import com.talvario.sdk.util.handlerPolicy
import com.talvario.sdk.util.observe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An implementation of [SecretsProvider] that's backed by [AuthenticationManager].
 */
internal class OneCmtSecretsProvider(
    private val authManager: AuthenticationManager,
    private val scope: CoroutineScope,
    private val dispatchers: Dispatchers,
) : SecretsProvider {

    /**
     * The unchecked cast gives currentValue a typed Flow of AuthenticationState to track.
     */
    @Suppress("UNCHECKED_CAST")
    private val authState by (authManager.state as Flow<AuthenticationState>).currentValue(scope)

    /**
     * Null and any non-LoggedIn state map to 0, so the id is never null.
     */
    private fun AuthenticationState?.toShortUserId(): Long {
        return when (this) {
            is AuthenticationState.LoggedIn -> shortUserId
            else -> 0
        }
    }

    /**
     * Only a LoggedIn state has a session, and LoggedInSessions looks up its id.
     */
    override fun getSessionId(): String? = when (val state = authState) {
            is AuthenticationState.LoggedIn -> LoggedInSessions.getSessionId(state)
            else -> null
        }

    override fun getUserID(): Long = authState.toShortUserId()

    /**
     * The secret is the state's userId, which is separate from the numeric shortUserId that
     * getUserID returns.
     */
    override fun getUserSecret(): String? = when (val state = authState) {
            is AuthenticationState.LoggedIn -> state.userId
            else -> null
        }

    /**
     * Each state emission is mapped to its short user id, so logging out emits 0.
     */
    override fun subscribe(observer: Observer<Any?>) {
        observe(
            scope,
            observer,
            dispatchers,
            handlerPolicy(),
            authManager.state.map { (it as AuthenticationState?).toShortUserId() },
        )
    }
}
