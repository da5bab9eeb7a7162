/*
 * Wraps the core's app-info, authentication and session-activation services so that each call is
 * reported to an AnalyticsSink under its method name. Session ids, identifiers and credentials are
 * passed through PiiRedacter before they reach the log data. The work itself and its results come
 * from the delegates. Each call runs inside slogged, and the state flow runs through logged.
 * ApiLoggerFactory supplies the ApiLog instances for the graph.
 */
package com.talvario.mobilesdk.core.internal.apilog

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.internal.ApiLog
import com.talvario.mobilesdk.core.internal.PiiRedacter
import com.talvario.mobilesdk.core.internal.PiiRedactionKt
import com.talvario.mobilesdk.core.internal.SessionActivator
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.internalcoreapi.internal.slogged
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** Supplies a new ApiLog on every get(). */
object ApiLoggerFactory : Factory<ApiLog> {
    @JvmStatic
    fun create(): ApiLoggerFactory = this

    /**
     * Builds a new ApiLog on each get, so two gets never share an instance.
     */
    override fun get(): ApiLog = ApiLog()
}

class LoggingAppInfoManager(
    private val delegate: AppInfoManager,
    private val logger: AnalyticsSink,
) : AppInfoManager {
    override suspend fun deviceId(): String = slogged(logger, "deviceId") { delegate.deviceId() }

    override suspend fun installId(): String = slogged(logger, "installId") { delegate.installId() }

    override suspend fun regenerateInstallId() = slogged(logger, "regenerateInstallId") { delegate.regenerateInstallId() }
}

/**
 * Logs each call with its identifier and credential redacted. The state is shared in the SDK scope,
 * so that its collectors share one logged upstream.
 */
class LoggingAuthenticationManager(
    private val delegate: AuthenticationManager,
    private val logger: AnalyticsSink,
    private val piiRedacter: PiiRedacter,
    scope: CoroutineScope,
) : AuthenticationManager {
    /**
     * The unchecked cast lets logged wrap the delegate's state as a Flow of Any. shareIn with
     * WhileSubscribed runs one upstream while at least one collector is active and stops it when
     * the last collector leaves. A replay of 1 gives each new collector the latest state.
     */
    @Suppress("UNCHECKED_CAST")
    private val state: Flow<Any?> = (delegate.state as Flow<Any?>)
        .logged(logger, "getState")
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    override fun getState(): Flow<Any?> = state

    /**
     * The log data holds only the redacted identifier and the redacted credential. The raw
     * credential goes only to the delegate.
     */
    override suspend fun login(userIdentifier: UserIdentifier, credential: String) =
        slogged(logger, "login", args(userIdentifier, credential)) { delegate.login(userIdentifier, credential) }

    override suspend fun logout() = slogged(logger, "logout") { delegate.logout() }

    /**
     * The session id is redacted with redactToken, like credentials.
     */
    override suspend fun refreshSessionId(sessionId: String) =
        slogged(logger, "refreshSessionId", mapOf("sessionId" to PiiRedactionKt.redactToken(sessionId, piiRedacter))) {
            delegate.refreshSessionId(sessionId)
        }

    override suspend fun register(userIdentifier: UserIdentifier, credential: String) =
        slogged(logger, "register", args(userIdentifier, credential)) { delegate.register(userIdentifier, credential) }

    /**
     * No credential is involved, so args gets null and its map holds only userIdentifier.
     */
    override suspend fun requestPin(userIdentifier: UserIdentifier) =
        slogged(logger, "requestPin", args(userIdentifier, null)) { delegate.requestPin(userIdentifier) }

    /**
     * buildMap keeps insertion order, so userIdentifier always comes before credential.
     */
    private fun args(identifier: UserIdentifier, credential: String?): Map<String, String> = buildMap {
        put("userIdentifier", redact(identifier))
        // The credential key is added only for a non-null credential.
        credential?.let { put("credential", PiiRedactionKt.redactToken(it, piiRedacter)) }
    }

    /**
     * Keeps the kind of identifier visible and redacts only its value, for example Email(redacted
     * value). Phone numbers use redactPhone, and the other kinds use redactIdentifier. The short
     * user id is turned into text first. The when has no else, so it compiles only while these
     * four cases cover every UserIdentifier.
     */
    private fun redact(identifier: UserIdentifier): String = when (identifier) {
        is UserIdentifier.PhoneNumber -> "PhoneNumber(${PiiRedactionKt.redactPhone(identifier.phoneNumber, piiRedacter)})"
        is UserIdentifier.Email -> "Email(${PiiRedactionKt.redactIdentifier(identifier.email, piiRedacter)})"
        is UserIdentifier.AccountId -> "AccountId(${PiiRedactionKt.redactIdentifier(identifier.accountId, piiRedacter)})"
        is UserIdentifier.ShortUserId -> "ShortUserId(${PiiRedactionKt.redactIdentifier(identifier.shortUserId.toString(), piiRedacter)})"
    }
}

class LoggingSessionActivator(
    private val delegate: SessionActivator,
    private val logger: AnalyticsSink,
    private val piiRedacter: PiiRedacter,
) : SessionActivator {
    /**
     * Redacts the session id the same way as refreshSessionId before the call is logged.
     */
    override suspend fun activate(sessionId: String) =
        slogged(logger, "activate", mapOf("sessionId" to PiiRedactionKt.redactToken(sessionId, piiRedacter))) {
            delegate.activate(sessionId)
        }
}
