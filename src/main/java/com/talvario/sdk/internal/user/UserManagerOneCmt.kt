/*
 * Turns the callback-style user interface into calls on the core's suspending authentication
 * manager. Each request that reports to a subscriber first checks its input on the calling thread.
 * It then hands a suspend call to run, which executes it on the IO dispatcher and reports on the
 * main one; the Boolean result only says whether the request was accepted. Local sign-out and
 * session refresh use their own launch and only log failures. isAuthenticated reads the core state
 * through a delegate that collects it in the same scope.
 */
package com.talvario.sdk.internal.user

import callback.SessionIdCallback
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.internal.AuthSession
import com.talvario.mobilesdk.core.internal.SessionActivator
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.internal.profile.ProfileSetter
import com.talvario.sdk.internal.util.currentValue
import com.talvario.sdk.security.SecretsProvider
import com.talvario.sdk.types.AuthPinRequest
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.types.CoreProfile
import com.talvario.sdk.types.RequestPinRequest
import com.talvario.sdk.util.Dispatchers
import com.talvario.sdk.util.OneCmtErrorConverter
import io.reactivex.Observer
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's user manager over the core's authentication. Each request runs in the SDK's scope; its
 * subscriber gets true and completion on success, or the converted error. The state the calls lead
 * to (signed in or out) shows in the authentication state, which the rest of the SDK follows.
 * Registration and pre-registration are the core's (CmtCore's authentication manager) and are not
 * offered here: their subscribers get an UnsupportedOperationException.
 */
class UserManagerOneCmt(
    private val authenticationManager: AuthenticationManager,
    private val sessionActivator: SessionActivator,
    private val authSession: AuthSession,
    private val secretsProvider: SecretsProvider,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: Dispatchers,
    private val passThruRequester: PassThruRequester,
    private val configuration: Configuration,
    private val errorConverter: OneCmtErrorConverter,
    private val profileSetter: ProfileSetter,
) : UserManagerInterface {
    /**
     * The delegate collects the core's state flow in coroutineScope and keeps the latest value; a
     * read before the first emission blocks the caller until the flow emits.
     */
    private val authState by authenticationManager.state.currentValue(coroutineScope)

    /**
     * Every state other than LoggedIn gives false.
     */
    override fun isAuthenticated(): Boolean = authState is AuthenticationState.LoggedIn

    override fun subscribe(subscriber: Observer<Any?>) {
        secretsProvider.subscribe(subscriber)
    }

    override fun requestPin(request: RequestPinRequest, subscriber: Observer<Any?>): Boolean {
        // With no usable identifier the subscriber gets an IllegalArgumentException on the calling
        // thread, false is returned and nothing is launched.
        val identifier = identifierOf(request) ?: return rejected(subscriber, "no e-mail or phone number")
        // run returns at once, so true means the request was accepted, not that the PIN was sent.
        run(subscriber) { authenticationManager.requestPin(identifier) }
        return true
    }

    override fun authenticatePin(request: AuthPinRequest, subscriber: Observer<Any?>): Boolean {
        val identifier = identifierOf(request) ?: return rejected(subscriber, "no e-mail or phone number")
        // Checked after the identifier, so a request missing both reports only the identifier. The
        // PIN is neither trimmed nor checked for blanks.
        val pin = request.pin ?: return rejected(subscriber, "no PIN")
        run(subscriber) { authenticationManager.login(identifier, pin) }
        return true
    }

    override fun <T : CoreProfile?> authenticatePin(request: AuthPinRequest, profileType: Type, subscriber: Observer<Any?>) {
        // profileType is not used, and the accepted or rejected result of the two-argument form is
        // dropped.
        authenticatePin(request, subscriber)
    }

    override fun preregister(profile: CoreProfile, subscriber: Observer<Any?>): Boolean = unsupported(subscriber, "preregister")

    override fun <T : CoreProfile?> preregister(profileType: Type, profile: T, resultStatus: Type, subscriber: Observer<Any?>) {
        unsupported(subscriber, "preregister")
    }

    override fun deauthorize(subscriber: Observer<Any?>): Boolean {
        // Unlike deauthorizeLocal, the logout's outcome reaches the subscriber.
        run(subscriber) { authenticationManager.logout() }
        return true
    }

    override fun deauthorizeLocal() {
        coroutineScope.launch(dispatchers.io) {
            // Failures are logged and swallowed; no caller learns of them.
            runCatching { authenticationManager.logout() }
                .onFailure { CLog.w(TAG, "local logout failed", it) }
        }
    }

    override fun register(profile: CoreProfile, subscriber: Observer<Any?>): Boolean = unsupported(subscriber, "register")

    override fun <T : CoreProfile?> register(profileType: Type, profile: T, resultStatus: Type, subscriber: Observer<Any?>) {
        unsupported(subscriber, "register")
    }

    /** The callback has nothing the SDK reports to; the result shows in the authentication state. */
    override fun refreshSessionId(authToken: String, callback: SessionIdCallback?) {
        coroutineScope.launch(dispatchers.io) {
            // Failures are only logged, and the launch returns before the refresh finishes.
            runCatching { authenticationManager.refreshSessionId(authToken) }
                .onFailure { CLog.w(TAG, "refreshSessionId failed", it) }
        }
    }

    override fun getUserID(): Long = secretsProvider.userID

    @Deprecated("The session comes from the core's authentication")
    override fun setUserID(aUserId: String?, aShortUserId: Long, authToken: String) {
        // Only the token is used; both user ids are ignored.
        refreshSessionId(authToken, null)
    }

    @Deprecated("The session comes from the core's authentication")
    override fun setSessionId(aAuthToken: String) {
        refreshSessionId(aAuthToken, null)
    }

    override fun getSecretsProvider(): SecretsProvider = secretsProvider

    /** The back end no longer accepts the session: the user is signed out here too. */
    override fun onNotAuthorizedResponse() {
        CLog.w(TAG, "not authorized: signing out")
        // Returns before the background logout completes.
        deauthorizeLocal()
    }

    private fun run(subscriber: Observer<Any?>, call: suspend () -> Unit) {
        coroutineScope.launch(dispatchers.io) {
            val result = runCatching { call() }
            // Subscriber callbacks arrive on the main dispatcher, whatever thread made the
            // request.
            withContext(dispatchers.main) {
                // Success gives onNext(true) and then onComplete; any throwable passes through
                // errorConverter before onError.
                result.fold(
                    onSuccess = {
                        subscriber.onNext(true)
                        subscriber.onComplete()
                    },
                    onFailure = { subscriber.onError(errorConverter.convert(it)) },
                )
            }
        }
    }

    private fun rejected(subscriber: Observer<Any?>, why: String): Boolean {
        // Runs synchronously on the caller's thread, unlike run's callbacks; the false return lets
        // callers pass the rejection straight on.
        subscriber.onError(IllegalArgumentException(why))
        return false
    }

    private fun unsupported(subscriber: Observer<Any?>, what: String): Boolean {
        subscriber.onError(UnsupportedOperationException("$what goes through CmtCore's authentication manager"))
        return false
    }

    /**
     * Also serves AuthPinRequest, which extends RequestPinRequest. A non-blank e-mail wins over
     * the phone number; with a blank e-mail and phone " 555 " the result is PhoneNumber("555").
     */
    private fun identifierOf(request: RequestPinRequest): UserIdentifier? = when {
        !request.email.isNullOrBlank() -> UserIdentifier.Email(request.email.trim())
        !request.phoneNumber.isNullOrBlank() -> UserIdentifier.PhoneNumber(request.phoneNumber.trim())
        else -> null
    }

    private companion object {
        const val TAG = "UserManagerOneCmt"
    }
}
