/*
 * Builds the session component's pieces for the Dagger graph. AuthClient exposes the signed-in
 * session as CmtSessionInfo. CoreModule and getDatabaseManager open the unencrypted and legacy
 * databases and pull out their DAOs. The Provider-based factories assemble the session-token DAO,
 * the repository, the session manager and the Retrofit services. Each factory's get casts its
 * untyped providers' values, so a provider of the wrong type fails with ClassCastException only
 * when get runs.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.internal.auth.service.AuthService
import com.talvario.mobilesdk.core.internal.database.CoreDatabase
import com.talvario.mobilesdk.core.internal.database.InstallIdDao
import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase
import com.talvario.mobilesdk.core.internal.session.CollectorParamsImpl
import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.util.internal.AppDispatchers
import com.talvario.mobilesdk.util.internal.CipherEngine
import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The session as the SDK's parts see it: the device id and the signed-in user's id, checked by the
 * validator before a request goes out.
 */
class AuthClient(
    private val authenticationManager: AuthenticationManager,
    private val appInfoManager: AppInfoManager,
    private val validator: AuthenticationValidator,
) : InternalApiDelegate {
    /**
     * Maps each authentication state to session info. LoggedIn gives the device id plus the user
     * id, and any other state gives null. distinctUntilChanged drops repeats, so two LoggedIn
     * states whose session infos compare equal emit only once.
     */
    override fun sessionInfo(): Flow<CmtSessionInfo?> = authenticationManager.state
        .map { state ->
            if (state is AuthenticationState.LoggedIn) CmtSessionInfo(appInfoManager.deviceId(), state.userId) else null
        }
        .distinctUntilChanged()

    /**
     * Returns whatever the validator returns for the given info, and null input goes to the
     * validator as well.
     */
    override suspend fun setSessionInfo(sessionInfo: CmtSessionInfo?): CmtSessionInfo = validator.validate(sessionInfo)
}

object IdProviderFactory {
    /**
     * JvmStatic so that Java code can call create without going through INSTANCE.
     */
    @JvmStatic
    fun create(authClient: AuthClient): IdProvider = InternalApiAdapter.INSTANCE.toInternalApi(authClient)
}

/** The session component's user client, as it hands it out. */
object HttpClientWrapper {
    @JvmStatic
    fun wrap(client: OkHttpClient): OkHttpClient = ValidatedHttpClientFactory.validate(client)
}

/** The databases and their DAOs. */
object CoreModule {
    @JvmField
    val instance = this

    /**
     * Built with an empty migration list.
     */
    fun provideUnencryptedDatabase(context: Context): UnencryptedCoreDatabase =
        com.talvario.mobilesdk.util.internal.RoomDatabaseBuilderKt.buildDatabase(
            context, UnencryptedCoreDatabase::class.java, UnencryptedCoreDatabase.NAME, emptyList(),
        )

    /** The older SDK's database; its key is the app's package name. */
    fun provideLegacyDatabase(context: Context): CoreDatabase =
        com.talvario.mobilesdk.util.internal.EncryptedRoomDatabaseBuilderKt.buildEncryptedDatabase(
            context, CoreDatabase::class.java, CoreDatabase.NAME, context.packageName.toByteArray(), emptyList(),
        )
}

@Suppress("ClassName")
object getDatabaseManager {
    @JvmField
    val myConfiguration = this

    /**
     * Both DAOs come from the unencrypted database, not the legacy one.
     */
    fun provideSessionTokenDao(database: UnencryptedCoreDatabase): SessionTokenDao = database.sessionTokenDao()

    fun provideInstallIdDao(database: UnencryptedCoreDatabase): InstallIdDao = database.installIdDao()
}

/** Supplies the older SDK's database, opened on first use by the migrations. */
class WorkerProvider(private val context: Provider<*>) : Factory<CoreDatabase> {
    /**
     * Opens the legacy database again on each get. The provider's value must be a Context.
     */
    override fun get(): CoreDatabase = CoreModule.provideLegacyDatabase(context.get() as Context)
}

internal class EncryptingSessionTokenDaoProvider(
    private val delegate: Provider<*>,
    private val cipher: Provider<*>,
    private val scope: Provider<*>,
) : Factory<EncryptingSessionTokenDao> {
    /**
     * Wraps the plain session-token DAO with the cipher and scope that the providers supply.
     */
    override fun get(): EncryptingSessionTokenDao =
        EncryptingSessionTokenDao(delegate.get() as SessionTokenDao, cipher.get() as CipherEngine, scope.get() as CoroutineScope)
}

class SessionMonitorProvider(private val dispatchers: Provider<*>, private val dao: Provider<*>) : Factory<SessionTokenRepository> {
    /**
     * Returns a new repository on each get, backed by the given DAO and dispatchers.
     */
    override fun get(): SessionTokenRepository =
        SessionTokenRepositoryImpl(dispatchers.get() as AppDispatchers, dao.get() as SessionTokenDao)
}

class TelematicsProvider(
    private val dispatchers: Provider<*>,
    private val repository: Provider<*>,
    private val sessionAuthStore: Provider<*>,
) : Factory<CollectorParams> {
    /**
     * Wires the session manager to the repository for storage and to SessionAuthStore for the
     * back-end logout.
     */
    override fun get(): CollectorParams = CollectorParamsImpl(
        dispatchers.get() as AppDispatchers,
        repository.get() as SessionTokenRepository,
        sessionAuthStore.get() as SessionAuthStore,
    )
}

/** The sign-in calls, on the auth client's Retrofit. */
class AuthServiceFactory(private val retrofit: Provider<*>) : Factory<AuthService> {
    /**
     * Retrofit's create returns an implementation of the annotated interface, so each call goes
     * through that Retrofit's client.
     */
    override fun get(): AuthService = (retrofit.get() as Retrofit).create(AuthService::class.java)
}

/** The auth Retrofit on the user client, which carries the session. */
class NetworkProvider(private val client: Provider<*>, private val retrofit: Provider<*>) : Factory<Retrofit> {
    /**
     * newBuilder copies the base Retrofit's settings, such as base URL and converters, and only
     * the OkHttp client is swapped. As a result, calls built on the result go through the given
     * client.
     */
    override fun get(): Retrofit = (retrofit.get() as Retrofit).newBuilder().client(client.get() as OkHttpClient).build()
}

class SessionStoreProvider(private val retrofit: Provider<*>) : Factory<SessionAuthStore> {
    /**
     * Builds the logout service on the Retrofit it is given; this factory does not choose which
     * Retrofit that is.
     */
    override fun get(): SessionAuthStore = (retrofit.get() as Retrofit).create(SessionAuthStore::class.java)
}
