/*
 * Assembles the SDK core's object graph from caller-supplied collaborators and exposes it through
 * CoreComponentApi. Factory rejects a null in any of its eleven arguments, then Component stores
 * the ones its getters return directly and wires a chain of javax.inject providers in
 * initDependencies. Providers wrapped in DoubleCheck hold one lazily created instance per
 * Component, so objects such as the AuthenticationManager, the AppInfoManager and the session auth
 * store are shared by every getter and helper that reads them. Other getters build a fresh wrapper
 * on each call around those shared instances and around objects obtained through static helpers.
 */
package com.talvario.mobilesdk.core.internal.di;

import dagger.internal.InstanceFactory;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.ApiLog;
import com.talvario.mobilesdk.core.internal.AuthClient;
import com.talvario.mobilesdk.core.internal.AuthenticationValidator;
import com.talvario.mobilesdk.core.internal.CollectorParams;
import com.talvario.mobilesdk.core.internal.CoreBindingFactory;
import com.talvario.mobilesdk.core.internal.ContentResolverProvider;
import com.talvario.mobilesdk.core.internal.CoreSettings;
import com.talvario.mobilesdk.core.internal.DataStoreAccessor;
import com.talvario.mobilesdk.core.internal.DataStoreProviderFactory;
import com.talvario.mobilesdk.core.internal.DatabaseFileManager;
import com.talvario.mobilesdk.core.internal.DeviceIdMigrationImpl;
import com.talvario.mobilesdk.core.internal.EncryptingSessionTokenDao;
import com.talvario.mobilesdk.core.internal.EncryptingSessionTokenDaoProvider;
import com.talvario.mobilesdk.core.internal.IdProviderFactory;
import com.talvario.mobilesdk.core.internal.InitResult;
import com.talvario.mobilesdk.core.internal.PackageNameFactory;
import com.talvario.mobilesdk.core.internal.ProfileComponent;
import com.talvario.mobilesdk.core.internal.ProfileComponentImpl;
import com.talvario.mobilesdk.core.internal.RepositoryProvider;
import com.talvario.mobilesdk.core.internal.RetrofitProvider;
import com.talvario.mobilesdk.core.internal.SdkVersions;
import com.talvario.mobilesdk.core.internal.SecureSettingsReader;
import com.talvario.mobilesdk.core.internal.SecureSettingsReaderProvider;
import com.talvario.mobilesdk.core.internal.ServerSync;
import com.talvario.mobilesdk.core.internal.SessionAuthStore;
import com.talvario.mobilesdk.core.internal.SessionMonitorProvider;
import com.talvario.mobilesdk.core.internal.SessionProvider;
import com.talvario.mobilesdk.core.internal.SessionStore;
import com.talvario.mobilesdk.core.internal.SessionStoreProvider;
import com.talvario.mobilesdk.core.internal.SessionTokenDao;
import com.talvario.mobilesdk.core.internal.SessionTokenDaoProvider;
import com.talvario.mobilesdk.core.internal.SessionTokenRepositoryImpl;
import com.talvario.mobilesdk.core.internal.SuspendInitializer;
import com.talvario.mobilesdk.core.internal.TelematicsProvider;
import com.talvario.mobilesdk.core.internal.TokenProvider;
import com.talvario.mobilesdk.core.internal.UnencryptedDatabaseFactory;
import com.talvario.mobilesdk.core.internal.UserCacheProvider;
import com.talvario.mobilesdk.core.internal.WorkerProvider;
import com.talvario.mobilesdk.core.internal.NetworkProvider;
import com.talvario.mobilesdk.core.internal.HttpClientWrapper;
import com.talvario.mobilesdk.core.internal.SessionActivator;
import com.talvario.mobilesdk.core.internal.DatabaseProvider;
import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;
import com.talvario.mobilesdk.core.internal.di.module.AndroidPhoneWrapper;
import com.talvario.mobilesdk.core.internal.di.module.ApiLogger;
import com.talvario.mobilesdk.core.internal.di.module.CorePreferencesModule;
import com.talvario.mobilesdk.core.internal.di.module.DataStoreModule;
import com.talvario.mobilesdk.core.internal.di.module.PackageModule;
import com.talvario.mobilesdk.core.internal.di.module.SessionModule;
import com.talvario.mobilesdk.core.internal.profile.ProfileFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.CryptoHelper;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.InternalEvents;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;
import com.talvario.mobilesdk.util.internal.CipherEngine;
import com.talvario.mobilesdk.util.internal.ComponentProvider;
import com.talvario.mobilesdk.util.internal.DefaultConfigProvider;
import com.talvario.mobilesdk.util.internal.DispatcherSetProvider;
import com.talvario.mobilesdk.util.internal.PackageInfoSource;
import com.talvario.mobilesdk.util.internal.ScopeProvider;
import com.talvario.mobilesdk.util.internal.SecureCipherFactory;
import com.talvario.mobilesdk.util.internal.SecureRandomProvider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holder class that cannot be instantiated; createFactory is its only entry point.
 */
public final class CoreComponent {

    private CoreComponent() {
    }

    /**
     * Factory carries no state, so every returned Factory builds equivalent, independent
     * components.
     */
    public static CoreComponentApi.Creator createFactory() {
        return new Factory();
    }

    public static final class Factory implements CoreComponentApi.Creator {

        private Factory() {
        }

        /**
         * A null argument fails here with NullPointerException before any provider is wired,
         * rather than later from a lazy get(). Each call yields a separate Component with its own
         * cached instances. Of the two OkHttpClient parameters, baseUrl only feeds
         * RetrofitProvider and is not kept as a field, while httpClient is stored and also feeds
         * NetworkProvider.
         */
        @Override
        public CoreComponentApi create(
            CmtCoreConfiguration configuration,
            Context context,
            OkHttpClient baseUrl,
            OkHttpClient httpClient,
            ApiLog networkInfo,
            SdkVersions sessionStore,
            ServerSync sessionStoreFactory,
            CryptoHelper cryptoHelper,
            Logger2 internalApi,
            InternalEvents internalEvents,
            AuthenticationValidator clock) {

            Objects.requireNonNull(configuration);
            Objects.requireNonNull(context);
            Objects.requireNonNull(baseUrl);
            Objects.requireNonNull(httpClient);
            Objects.requireNonNull(networkInfo);
            Objects.requireNonNull(sessionStore);
            Objects.requireNonNull(sessionStoreFactory);
            Objects.requireNonNull(cryptoHelper);
            Objects.requireNonNull(internalApi);
            Objects.requireNonNull(internalEvents);
            Objects.requireNonNull(clock);

            // Argument order must match the Component constructor; because baseUrl and httpClient
            // share a type, swapping them would still compile but would route each client to the
            // other's consumers.
            return new Component(
                configuration,
                context,
                baseUrl,
                httpClient,
                networkInfo,
                sessionStore,
                sessionStoreFactory,
                cryptoHelper,
                internalApi,
                internalEvents,
                clock
            );
        }
    }

    /**
     * Holds the wired providers for one graph; the public getters either return stored inputs,
     * read cached providers, or build new wrappers on every call.
     */
    public static final class Component implements CoreComponentApi {

        /**
         * These fields back the plain getters and the private create methods, which read them
         * after construction.
         */
        private final CmtCoreConfiguration configuration;
        private final Context context;
        private final OkHttpClient httpClient;
        private final ApiLog networkInfo;
        private final SdkVersions sessionStore;
        private final ServerSync sessionStoreFactory;
        private final CryptoHelper cryptoHelper;
        private final Logger2 internalApi;
        private final InternalEvents internalEvents;
        private final Component self = this;
        private final AuthenticationValidator clock;
        /**
         * Provider fields are raw, so each get() result is cast where it is used; a mismatched
         * cast surfaces only at runtime as ClassCastException.
         */
        private javax.inject.Provider dispatcherProvider;
        private javax.inject.Provider configurationProvider;
        private javax.inject.Provider baseUrlProvider;
        private javax.inject.Provider sessionProvider;
        private javax.inject.Provider deviceInfoProvider;
        private javax.inject.Provider networkProvider;
        private javax.inject.Provider contextProvider;
        private javax.inject.Provider databaseProvider;
        private javax.inject.Provider namespaceProvider;
        private javax.inject.Provider storageProvider;
        private javax.inject.Provider preferencesProvider;
        private javax.inject.Provider userProvider;
        private javax.inject.Provider tokenDaoProvider;
        private javax.inject.Provider sessionMonitorProvider;
        private javax.inject.Provider networkConfigProvider;
        private javax.inject.Provider networkClientProvider;
        private javax.inject.Provider sessionStoreProvider;
        private javax.inject.Provider authProvider;
        private javax.inject.Provider profileProvider;
        private javax.inject.Provider authManagerProvider;
        private javax.inject.Provider daoProvider;
        private javax.inject.Provider packageProvider;
        private javax.inject.Provider sessionStorageProvider;
        private javax.inject.Provider repositoryProvider;
        private javax.inject.Provider cacheProvider;
        private javax.inject.Provider encryptorProvider;
        private javax.inject.Provider keyProvider;
        private javax.inject.Provider tokenProvider;
        private javax.inject.Provider userCacheProvider;
        private javax.inject.Provider workerProvider;
        private javax.inject.Provider clientProvider;

        private Component(
            CmtCoreConfiguration configuration,
            Context context,
            OkHttpClient baseUrl,
            OkHttpClient httpClient,
            ApiLog networkInfo,
            SdkVersions sessionStore,
            ServerSync sessionStoreFactory,
            CryptoHelper cryptoHelper,
            Logger2 internalApi,
            InternalEvents internalEvents,
            AuthenticationValidator clock
        ) {
            // Fields are assigned before initDependencies runs; the wiring itself uses the
            // parameters, and only the later create methods depend on these fields.
            this.httpClient = httpClient;
            this.context = context;
            this.configuration = configuration;
            this.networkInfo = networkInfo;
            this.sessionStore = sessionStore;
            this.sessionStoreFactory = sessionStoreFactory;
            this.cryptoHelper = cryptoHelper;
            this.clock = clock;
            this.internalApi = internalApi;
            this.internalEvents = internalEvents;
            initDependencies(
                configuration,
                context,
                baseUrl,
                httpClient,
                networkInfo,
                sessionStore,
                sessionStoreFactory,
                cryptoHelper,
                internalApi,
                internalEvents,
                clock
            );
        }

        /**
         * Order matters: each provider is handed the current value of earlier fields, so moving an
         * assignment above a provider that reads it would capture null. DoubleCheck defers calling
         * the wrapped factory until the first get(), so the cached instances are not created while
         * this method runs.
         */
        private void initDependencies(
            CmtCoreConfiguration configuration,
            Context context,
            OkHttpClient baseUrl,
            OkHttpClient httpClient,
            ApiLog networkInfo,
            SdkVersions sessionStore,
            ServerSync sessionStoreFactory,
            CryptoHelper cryptoHelper,
            Logger2 internalApi,
            InternalEvents internalEvents,
            AuthenticationValidator clock
        ) {

            // This scope provider has no DoubleCheck of its own; its only consumer here is the
            // cached InitResult factory below.
            this.dispatcherProvider = ScopeProvider.create(DispatcherSetProvider.getInstance());

            // InstanceFactory returns the same configuration object on every get().
            this.configurationProvider = InstanceFactory.create(configuration);

            this.baseUrlProvider = InstanceFactory.create(baseUrl);

            this.sessionProvider = dagger.internal.DoubleCheck.provider(SessionModule.create());

            // Cached once per component and read by both networkProvider and
            // networkClientProvider, so both consume one shared RetrofitProvider result.
            this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(
                new RetrofitProvider(
                    this.configurationProvider,
                    this.baseUrlProvider,
                    sessionProvider
                )
            );

            this.networkProvider = dagger.internal.DoubleCheck.provider(
                new com.talvario.mobilesdk.core.internal.AuthServiceFactory(
                    deviceInfoProvider
                )
            );

            this.contextProvider = InstanceFactory.create(context);

            // Single cached database; namespaceProvider, daoProvider and createDatabaseDao all
            // read this provider, so they share one UnencryptedCoreDatabase.
            this.databaseProvider = dagger.internal.DoubleCheck.provider(
                new UnencryptedDatabaseFactory(
                    this.contextProvider
                )
            );

            // Not cached itself, but every get() draws on the cached database above.
            this.namespaceProvider = new SessionTokenDaoProvider(
                databaseProvider
            );

            this.storageProvider = dagger.internal.DoubleCheck.provider(
                DefaultConfigProvider.getInstance()
            );

            // One cached cipher instance; createMigrationHelper reads it directly as a
            // CipherEngine, so migration and the encrypting DAO below use the same object.
            this.preferencesProvider = dagger.internal.DoubleCheck.provider(
                SecureCipherFactory.create(
                    this.storageProvider,
                    SecureRandomProvider.getInstance(),
                    ComponentProvider.getInstance()
                )
            );

            // Single EncryptingSessionTokenDao per component, shared by tokenDaoProvider and
            // createUserCache.
            this.userProvider = dagger.internal.DoubleCheck.provider(
                new EncryptingSessionTokenDaoProvider(
                    this.namespaceProvider,
                    preferencesProvider,
                    PackageInfoSource.getInstance()
                )
            );

            this.tokenDaoProvider = new CoreBindingFactory(userProvider);

            this.sessionMonitorProvider = new SessionMonitorProvider(
                DispatcherSetProvider.getInstance(),
                tokenDaoProvider
            );

            // Wraps the same httpClient that getHttpClient returns wrapped by HttpClientWrapper.
            this.networkConfigProvider = InstanceFactory.create(httpClient);

            this.networkClientProvider = dagger.internal.DoubleCheck.provider(
                new NetworkProvider(
                    networkConfigProvider,
                    deviceInfoProvider
                )
            );

            // Cached; both authProvider and createSessionStore, which casts it to
            // SessionAuthStore, receive this one instance.
            this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(
                new SessionStoreProvider(
                    networkClientProvider
                )
            );

            // No caching here; its only consumer is the cached InitResult factory.
            this.authProvider = new TelematicsProvider(
                DispatcherSetProvider.getInstance(),
                sessionMonitorProvider,
                sessionStoreProvider
            );

            this.profileProvider = dagger.internal.DoubleCheck.provider(
                ProfileFactory.create()
            );

            // One AuthenticationManager per component, returned by getAuthenticationManager and
            // passed into createSessionRepository and createAuthClient. It receives the default
            // dispatcher set, the scope provider, the auth service, the telematics provider and
            // the profile provider.
            this.authManagerProvider = dagger.internal.DoubleCheck.provider(
                new InitResult(
                    DispatcherSetProvider.getInstance(),
                    dispatcherProvider,
                    networkProvider,
                    authProvider,
                    profileProvider
                )
            );

            this.daoProvider = new DatabaseProvider(
                this.databaseProvider
            );

            this.packageProvider = dagger.internal.DoubleCheck.provider(
                new PackageModule(
                    this.contextProvider
                )
            );

            // Cached; createLoginHelper casts its value to SessionStore, and repositoryProvider
            // reads the same instance.
            this.sessionStorageProvider = dagger.internal.DoubleCheck.provider(
                new DataStoreProviderFactory(
                    packageProvider
                )
            );

            // Not cached; combines the database DAO provider with the cached data-store provider.
            this.repositoryProvider = new RepositoryProvider(
                daoProvider,
                sessionStorageProvider
            );

            this.cacheProvider = new ContentResolverProvider(
                this.contextProvider
            );

            this.encryptorProvider = new SecureSettingsReaderProvider(
                cacheProvider
            );

            this.keyProvider = new PackageNameFactory(
                this.contextProvider
            );

            // createCoreSettings gathers the same three sources through static calls instead of
            // through these providers.
            this.tokenProvider = new com.talvario.mobilesdk.core.internal.CoreSettingsFactory(
                AndroidPhoneWrapper.getInstance(),
                encryptorProvider,
                keyProvider
            );

            // One AppInfoManager per component, returned by getAppInfoManager and fed to
            // ProfileComponentImpl and AuthClient.
            this.userCacheProvider = dagger.internal.DoubleCheck.provider(
                new UserCacheProvider(
                    DispatcherSetProvider.getInstance(),
                    repositoryProvider,
                    tokenProvider
                )
            );

            // The Provider itself, not its value, is handed to DeviceIdMigrationImpl and
            // DriveWellSessionMigration, so they decide when get() runs.
            this.workerProvider = dagger.internal.DoubleCheck.provider(
                new WorkerProvider(
                    this.contextProvider
                )
            );

            // Cached; createDataStore casts its value to androidx DataStore.
            this.clientProvider = dagger.internal.DoubleCheck.provider(
                new DataStoreModule(
                    this.contextProvider
                )
            );
        }

        /**
         * Builds CoreSettings from the phone wrapper, a new SecureSettingsReader and the resolved
         * package name on every call.
         */
        private CoreSettings createCoreSettings() {
            return new CoreSettings(
                AndroidPhoneWrapper.provide(),
                createDeviceId(),
                PackageNameFactory.resolvePackageName(context)
            );
        }

        @Override
        public OkHttpClient getHttpClient() {
            // Wraps the stored client anew on each call; NetworkProvider receives the unwrapped
            // client through networkConfigProvider.
            return HttpClientWrapper.wrap(httpClient);
        }

        /**
         * Each call builds a new migration helper from two SharedPreferences sources, the cached
         * SessionStore and the worker provider itself.
         */
        private DeviceIdMigrationImpl createLoginHelper() {
            return new DeviceIdMigrationImpl(
                ApiLogger.getSharedPreferences(context),
                CorePreferencesModule.getSharedPreferences(context),
                (SessionStore) this.sessionStorageProvider.get(),
                DispatcherSetProvider.provideDispatcher(),
                this.workerProvider
            );
        }

        @Override
        public InternalEvents getInternalEvents() {
            return internalEvents;
        }

        @Override
        public CmtCoreConfiguration getConfiguration() {
            return configuration;
        }

        /**
         * A new activator per call, combining a fresh CollectorParamsImpl with the shared
         * AuthenticationManager.
         */
        private com.talvario.mobilesdk.core.internal.session.SessionActivatorImpl createSessionRepository() {
            return new com.talvario.mobilesdk.core.internal.session.SessionActivatorImpl(
                createSessionStore(),
                (AuthenticationManager) this.authManagerProvider.get()
            );
        }

        /**
         * Callers get a distinct activator each time; only the cached pieces inside are shared.
         */
        @Override
        public SessionActivator getSessionActivator() {
            return createSessionRepository();
        }

        private ProfileComponentImpl createProfileComponent() {
            return new ProfileComponentImpl(
                createCoreSettings(),
                (AppInfoManager) this.userCacheProvider.get()
            );
        }

        /**
         * Returns a fresh ProfileComponentImpl per call, around the shared AppInfoManager.
         */
        @Override
        public ProfileComponent getProfileComponent() {
            return createProfileComponent();
        }

        @Override
        public ApiLog getNetworkInfo() {
            return this.networkInfo;
        }

        /**
         * Same package-name lookup that createCoreSettings performs inline.
         */
        private String getAppId() {
            return PackageNameFactory.resolvePackageName(context);
        }

        /**
         * Builds a new SecureSettingsReader over the context's ContentResolver on each call.
         */
        private SecureSettingsReader createDeviceId() {
            return new SecureSettingsReader(
                ContentResolverProvider.provideContentResolver(context)
            );
        }

        @Override
        public SdkVersions getSessionStore() {
            return sessionStore;
        }

        @Override
        public AuthenticationManager getAuthenticationManager() {
            return (AuthenticationManager) this.authManagerProvider.get();
        }

        @Override
        public ServerSync getSessionStoreFactory() {
            return sessionStoreFactory;
        }

        /**
         * Every call builds a new SessionMigrationRunner with new helpers; state carries over
         * between runs only through the cached providers and the stores they reach.
         */
        @Override
        public SuspendInitializer createMigrationComponent() {
            return createMigrationManager();
        }

        @Override
        public CryptoHelper getCryptoHelper() {
            return cryptoHelper;
        }

        /**
         * Wraps a freshly built AuthClient through IdProviderFactory.
         */
        @Override
        public IdProvider createInternalDelegate() {
            return IdProviderFactory.create(
                createAuthClient()
            );
        }

        /**
         * Returns a new CollectorParamsImpl; getSessionActivator builds its own, so the two share
         * the cached SessionAuthStore but not the wrapper.
         */
        @Override
        public CollectorParams createSessionComponentV2() {
            return createSessionStore();
        }

        /**
         * Arguments are the DriveWell migration, the device-id migration, a DataStore accessor and
         * the provided dispatcher, in the order the runner's constructor takes them.
         */
        private com.talvario.mobilesdk.core.internal.session.migration.SessionMigrationRunner createMigrationManager() {
            return new com.talvario.mobilesdk.core.internal.session.migration.SessionMigrationRunner(
                createMigrationHelper(),
                createLoginHelper(),
                createDataStore(),
                DispatcherSetProvider.provideDispatcher()
            );
        }

        /**
         * New DatabaseFileManager per call, built from the stored context.
         */
        private DatabaseFileManager createSessionMonitor() {
            return new DatabaseFileManager(context);
        }

        /**
         * Returns the preferences that createLoginHelper also reads through CorePreferencesModule.
         */
        private SharedPreferences getCorePreferences() {
            return CorePreferencesModule.getSharedPreferences(context);
        }

        /**
         * Returns the preferences that createLoginHelper and createMigrationHelper read through
         * ApiLogger.
         */
        private SharedPreferences getSessionPreferences() {
            return ApiLogger.getSharedPreferences(context);
        }

        /**
         * Builds the DriveWell migration from a new token DAO wrapper around the shared encrypting
         * DAO, the shared database's DAO, the shared cipher and the worker provider itself.
         */
        private com.talvario.mobilesdk.core.internal.session.migration.DriveWellSessionMigration createMigrationHelper() {
            return new com.talvario.mobilesdk.core.internal.session.migration.DriveWellSessionMigration(
                createUserCache(),
                createDatabaseDao(),
                ApiLogger.getSharedPreferences(context),
                (CipherEngine) preferencesProvider.get(),
                DispatcherSetProvider.provideDispatcher(),
                createSessionMonitor(),
                workerProvider
            );
        }

        @Override
        public Logger2 getInternalApi() {
            return internalApi;
        }

        @Override
        public com.talvario.mobilesdk.core.internal.ProfileManager getProfileManager() {
            // Same cached instance that InitResult receives through profileProvider.
            return (com.talvario.mobilesdk.core.internal.ProfileManager) this.profileProvider.get();
        }

        /**
         * Wraps the single cached DataStore in a new accessor per call.
         */
        private DataStoreAccessor createDataStore() {
            return new DataStoreAccessor(
                (androidx.datastore.core.DataStore) this.clientProvider.get()
            );
        }

        @Override
        public AppInfoManager getAppInfoManager() {
            return (AppInfoManager) this.userCacheProvider.get();
        }

        /**
         * New per call; the token repository is new, while the SessionAuthStore is the cached one.
         */
        private com.talvario.mobilesdk.core.internal.session.CollectorParamsImpl createSessionStore() {
            return new com.talvario.mobilesdk.core.internal.session.CollectorParamsImpl(
                DispatcherSetProvider.provideDispatcher(),
                createTokenStore(),
                (SessionAuthStore) this.sessionStoreProvider.get()
            );
        }

        /**
         * Derives the DAO from the one cached database, so repeated calls all target the same
         * database.
         */
        private com.talvario.mobilesdk.core.internal.database.InstallIdDao createDatabaseDao() {
            return DatabaseProvider.provideDatabase(
                (UnencryptedCoreDatabase) this.databaseProvider.get()
            );
        }

        @Override
        public Context getContext() {
            return context;
        }

        /**
         * New repository per call around a new wrapper of the shared encrypting DAO.
         */
        private SessionTokenRepositoryImpl createTokenStore() {
            return new SessionTokenRepositoryImpl(
                DispatcherSetProvider.provideDispatcher(),
                createUserCache()
            );
        }

        /**
         * Each call returns a separate scope built on the provided dispatcher.
         */
        @Override
        public CoroutineScope createCoroutineScope() {
            return ScopeProvider.createScope(
                DispatcherSetProvider.provideDispatcher()
            );
        }

        /**
         * Adapts the cached EncryptingSessionTokenDao; only the wrapper is new per call.
         */
        private SessionTokenDao createUserCache() {
            return CoreBindingFactory.bindImpl(
                (EncryptingSessionTokenDao) this.userProvider.get()
            );
        }

        /**
         * Combines the shared AuthenticationManager and AppInfoManager with the stored clock
         * validator.
         */
        private AuthClient createAuthClient() {
            return new AuthClient(
                (AuthenticationManager) this.authManagerProvider.get(),
                (AppInfoManager) this.userCacheProvider.get(),
                this.clock
            );
        }

        /**
         * Same resolver lookup that createDeviceId performs inline.
         */
        private ContentResolver getContentResolver() {
            return ContentResolverProvider.provideContentResolver(context);
        }
    }
}
