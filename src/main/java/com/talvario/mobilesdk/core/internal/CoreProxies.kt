/*
 * Every proxy holds only ComponentDependencies and looks up the session component on each call, so
 * nothing is cached and each call uses whatever getComponentInstance returns at that time.
 * Suspending methods wait inside that lookup. Flow properties wrap it in flow { emitAll(...) }, so
 * the wait starts when a collector starts, not when the proxy is made. TokenRepository instead
 * blocks its thread. DataStoreAccessor keeps a single Boolean flag in a preferences DataStore.
 */
package com.talvario.mobilesdk.core.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.internal.di.ComponentInstance
import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

/*
 * The public objects that CmtCore.initialize hands out at once: each reaches its counterpart in the
 * session component, waiting until that component is up.
 */

private suspend fun ComponentDependencies.session(): ComponentInstance = getComponentInstance()

class AppInfoManagerProxy(private val dependencies: ComponentDependencies) : AppInfoManager {
    // Like every forwarding member here, any exception from the delegate reaches the caller
    // unchanged.
    override suspend fun deviceId(): String = dependencies.session().getAppInfoManager().deviceId()

    override suspend fun installId(): String = dependencies.session().getAppInfoManager().installId()

    override suspend fun regenerateInstallId() = dependencies.session().getAppInfoManager().regenerateInstallId()
}

class AuthenticationManagerProxy(private val dependencies: ComponentDependencies) : AuthenticationManager {
    /**
     * The flow is cold: each collector does its own lookup and then mirrors that manager's state.
     * Its declared element type is Any?, so collectors receive untyped values.
     */
    override fun getState(): Flow<Any?> = flow { emitAll(dependencies.session().getAuthenticationManager().state) }

    override suspend fun login(userIdentifier: UserIdentifier, credential: String) =
        dependencies.session().getAuthenticationManager().login(userIdentifier, credential)

    override suspend fun logout() = dependencies.session().getAuthenticationManager().logout()

    override suspend fun refreshSessionId(sessionId: String) =
        dependencies.session().getAuthenticationManager().refreshSessionId(sessionId)

    override suspend fun register(userIdentifier: UserIdentifier, credential: String) =
        dependencies.session().getAuthenticationManager().register(userIdentifier, credential)

    override suspend fun requestPin(userIdentifier: UserIdentifier) =
        dependencies.session().getAuthenticationManager().requestPin(userIdentifier)
}

/** The stored session's id, read on the calling (HTTP) thread. */
class TokenRepository(private val dependencies: ComponentDependencies) : TokenProvider {
    /**
     * Blocks the calling thread, which AuthInterceptor needs for a plain return value, until the
     * component lookup finishes and the session flow gives a value.
     */
    override fun sessionId(): String? = runBlocking {
        // first() takes the current stored session; with no session the flow gives null and so
        // does the id.
        dependencies.session().createSessionComponentV2().sessionFlow.first()?.sessionId
    }
}

class PushSinkImpl(private val dependencies: ComponentDependencies) : SessionActivator {
    /**
     * Only waits for the component and then forwards; the session component's activator does the
     * work.
     */
    override suspend fun activate(sessionId: String) = dependencies.session().getSessionActivator().activate(sessionId)
}

/** The session ids for the SDK's parts (the ids themselves are the core's; the generator is not used). */
class DiagnosticsIdProvider(private val dependencies: ComponentDependencies, idGenerator: IdGenerator) : IdProvider {
    /**
     * Cold like the other flows: the component lookup runs once per collector.
     */
    override fun sessionInfo(): Flow<CmtSessionInfo?> = flow { emitAll(dependencies.session().createInternalDelegate().sessionInfo()) }

    /**
     * The return type is non-null, so even a null argument yields a CmtSessionInfo from the
     * delegate.
     */
    override suspend fun setSessionInfo(sessionInfo: CmtSessionInfo?): CmtSessionInfo =
        dependencies.session().createInternalDelegate().setSessionInfo(sessionInfo)
}

class SessionManager(private val dependencies: ComponentDependencies) : CollectorParams {
    /**
     * Each collector waits for the component and then follows its session flow, where null means
     * no session.
     */
    override val sessionFlow: Flow<SessionToken?> = flow { emitAll(dependencies.session().createSessionComponentV2().sessionFlow) }

    override suspend fun save(sessionToken: SessionToken) = dependencies.session().createSessionComponentV2().save(sessionToken)

    override suspend fun logout() = dependencies.session().createSessionComponentV2().logout()
}

/** The signed-in user's profile, from the session component. */
class SensorSample(private val dependencies: ComponentDependencies) : AuthUserProfileManager {
    /**
     * Each collector waits for the component, then follows its profile manager's flow; null values
     * pass straight through.
     */
    override val userProfile: Flow<KeyStoreHelper?> = flow { emitAll(dependencies.session().getProfileManager().userProfile) }
}

class AppInfoProviderFactory(private val dependencies: Provider<*>) : Factory<AppInfoManager> {
    /**
     * Each get wraps the dependencies in a new proxy; the cast throws ClassCastException if the
     * provider gives another type.
     */
    override fun get(): AppInfoManager = AppInfoManagerProxy(dependencies.get() as ComponentDependencies)
}

class AuthStoreFactory(private val dependencies: Provider<*>) : Factory<AuthenticationManager> {
    override fun get(): AuthenticationManager = AuthenticationManagerProxy(dependencies.get() as ComponentDependencies)
}

class AuthSourceFactory(private val dependencies: Provider<*>) : Factory<TokenProvider> {
    override fun get(): TokenProvider = TokenRepository(dependencies.get() as ComponentDependencies)
}

/** Remembers, across starts, that the session migration ran. */
class DataStoreAccessor(private val dataStore: DataStore<Preferences>) {
    /**
     * Reads only the first snapshot; a missing key is not equal to true, so a fresh store reads as
     * false.
     */
    suspend fun isSessionMigrated(): Boolean = dataStore.data.first()[SESSION_MIGRATED] == true

    suspend fun setSessionMigrated() {
        // edit is an atomic read-modify-write; nothing in this class sets the flag back to false.
        dataStore.edit { it[SESSION_MIGRATED] = true }
    }

    private companion object {
        /**
         * The stored key name is what persists, so renaming it makes existing installs read false
         * again.
         */
        val SESSION_MIGRATED = booleanPreferencesKey("session_migrated")
    }
}
