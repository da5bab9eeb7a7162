package com.talvario.mobilesdk.core.internal.session

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.internal.CollectorParams
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.core.internal.SessionActivator
import com.talvario.mobilesdk.core.internal.SessionAuthStore
import com.talvario.mobilesdk.core.internal.SessionToken
import com.talvario.mobilesdk.core.internal.SessionTokenRepository
import com.talvario.mobilesdk.util.internal.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Keeps the session in the (encrypting) repository and signs out at the back end. */
class CollectorParamsImpl(
    private val dispatchers: AppDispatchers,
    private val repository: SessionTokenRepository,
    private val sessionAuthStore: SessionAuthStore,
) : CollectorParams {
    override val sessionFlow: Flow<SessionToken?> get() = repository.observe()

    override suspend fun save(sessionToken: SessionToken) = withContext(dispatchers.io) {
        repository.save(sessionToken)
    }

    /** The stored session is cleared even when the back end cannot be told. */
    override suspend fun logout() = withContext(dispatchers.io) {
        try {
            sessionAuthStore.logout()
        } catch (e: Exception) {
            Logger2.warn(TAG, "Logout at the back end failed, signing out here only", throwable = e)
        }
        repository.clearAll()
    }

    private companion object {
        const val TAG = "SessionManager"
    }
}

/** Activates a session id by refreshing it at the back end, unless it already is the session. */
class SessionActivatorImpl(
    private val sessionManager: CollectorParams,
    private val authenticationManager: AuthenticationManager,
) : SessionActivator {
    override suspend fun activate(sessionId: String) {
        if (sessionManager.sessionFlow.first()?.sessionId == sessionId) return
        authenticationManager.refreshSessionId(sessionId)
    }
}
