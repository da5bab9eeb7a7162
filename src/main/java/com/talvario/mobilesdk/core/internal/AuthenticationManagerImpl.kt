/*
 * The authentication state is derived, not stored: the session manager's session flow is mapped
 * through SessionTokenMapper into a session state and then into AuthenticationState, so every
 * change to the stored session shows up there. Each auth-service call goes through call, which
 * moves it to the io dispatcher and turns HTTP errors into ServerError. A successful response then
 * goes through signIn, which saves the session and then the profile, in that order. InitResult
 * builds the manager by casting its five providers' values.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.api.generic.error.ServerError
import com.talvario.mobilesdk.core.internal.auth.service.AuthService
import com.talvario.mobilesdk.core.internal.auth.service.model.AuthRequest
import com.talvario.mobilesdk.core.internal.auth.service.model.UserProfile
import com.talvario.mobilesdk.util.internal.AppDispatchers
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Signs in and out against the auth back end. A successful sign-in (login, register, refresh) is
 * stored as the session, which the state follows; a call that fails throws (ServerError for an HTTP
 * error) and leaves the session as it was.
 */
internal class AuthenticationManagerImpl(
    private val dispatchers: AppDispatchers,
    scope: CoroutineScope,
    private val authService: AuthService,
    private val sessionManager: CollectorParams,
    private val profileManager: ProfileManager,
) : AuthenticationManager {
    /**
     * shareIn with WhileSubscribed keeps the upstream collected only while someone collects, and
     * replay 1 gives a late collector the latest state at once. distinctUntilChanged drops saves
     * that map to an equal state: LoggedIn is a data class, so saving the same session twice emits
     * it once.
     */
    private val state: Flow<AuthenticationState> = sessionManager.sessionFlow
        .map { SessionTokenMapper.toSessionState(it).toAuthenticationState() }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    override fun getState(): Flow<AuthenticationState> = state

    override suspend fun requestPin(userIdentifier: UserIdentifier) {
        // Throws IllegalArgumentException before any network call when the identifier carries no
        // value; the same check guards login and register.
        require(UserIdentifierKt.hasIdentifierValue(userIdentifier)) { "No identifier value" }
        // Only asks for a PIN: neither the session nor the profile is touched.
        call { authService.requestPin(AuthRequest.of(userIdentifier)) }
    }

    override suspend fun login(userIdentifier: UserIdentifier, credential: String) {
        require(UserIdentifierKt.hasIdentifierValue(userIdentifier)) { "No identifier value" }
        // If this throws, for example ServerError for an HTTP error status, the sign-in below is
        // skipped and the stored session stays as it was.
        val response = call { authService.login(AuthRequest.of(userIdentifier, credential)) }
        // The session is saved before the profile, so a failing profile update leaves the new
        // session already stored.
        signIn(AuthResponseMappersKt.toAuthSession(response), response.userProfile)
    }

    override suspend fun register(userIdentifier: UserIdentifier, credential: String) {
        require(UserIdentifierKt.hasIdentifierValue(userIdentifier)) { "No identifier value" }
        val response = call { authService.register(AuthRequest.of(userIdentifier, credential)) }
        signIn(AuthResponseMappersKt.toAuthSession(response), response.userProfile)
    }

    /**
     * Takes a session id instead of credentials; the response replaces the stored session just as
     * a login does.
     */
    override suspend fun refreshSessionId(sessionId: String) {
        val response = call { authService.refresh(sessionId) }
        signIn(AuthResponseMappersKt.toAuthSession(response), response.userProfile)
    }

    override suspend fun logout() {
        // Makes no auth-service call: it clears the stored session first, then the stored profile.
        sessionManager.logout()
        profileManager.clear()
    }

    /**
     * Shared by login, register and refresh. The session goes to the session manager, whose flow
     * drives the state, and the profile goes to the profile manager.
     */
    private suspend fun signIn(session: SessionToken, profile: UserProfile) {
        sessionManager.save(session)
        profileManager.update(profile)
    }

    /**
     * Every auth-service call runs on the io dispatcher through here. Only retrofit's
     * HttpException is converted, keeping its code, message and the exception as cause, so a 401
     * response becomes ServerError(401, ...). Any other exception passes through unchanged.
     */
    private suspend fun <T> call(block: suspend () -> T): T = withContext(dispatchers.io) {
        try {
            block()
        } catch (e: HttpException) {
            throw ServerError(e.code(), e.message(), e)
        }
    }

    /**
     * Only SignedInState becomes LoggedIn; every other session state maps to LoggedOut. The pair
     * is added after extraFields, so a session id under "sessionId" replaces any extra field with
     * that key.
     */
    private fun SessionState2.toAuthenticationState(): AuthenticationState = when (this) {
        is SignedInState -> AuthenticationState.LoggedIn(userId, shortUserId, extraFields + ("sessionId" to sessionId))
        else -> AuthenticationState.LoggedOut
    }
}

/** Supplies the authentication manager from its five dependencies' providers. */
class InitResult(
    private val dispatchers: Provider<*>,
    private val scope: Provider<*>,
    private val authService: Provider<*>,
    private val sessionManager: Provider<*>,
    private val profileManager: Provider<*>,
) : Factory<AuthenticationManager> {
    /**
     * Each get builds a new manager with its own shared state flow. The unchecked casts throw
     * ClassCastException when a provider supplies another type.
     */
    override fun get(): AuthenticationManager = AuthenticationManagerImpl(
        dispatchers.get() as AppDispatchers,
        scope.get() as CoroutineScope,
        authService.get() as AuthService,
        sessionManager.get() as CollectorParams,
        profileManager.get() as ProfileManager,
    )
}
