/*
 * Builds an InitResult component that wires the crash feature's service clients, database, DAOs,
 * repositories and workers from eight supplied dependencies. create null-checks every argument,
 * the constructor keeps five of them as fields, and initialize turns others into javax.inject
 * providers. The clock, the service client and the API wrappers built on it, the CrashDatabase,
 * the recording store and the triage manager are each wrapped in DoubleCheck, giving one per
 * component. Nearly everything else is built anew by private helpers that call each other. As a
 * result, one getter call can construct several CrashSource or CrashWorkRepository instances that
 * share only the memoized database and clients.
 */
package com.talvario.mobilesdk.crash.internal;

import android.content.Context;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager;
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager;
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager;
import com.talvario.mobilesdk.crash.internal.database.CrashDatabase;
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.util.internal.DefaultDispatcherFactory;
import com.talvario.mobilesdk.util.internal.IoDispatcherFactory;
import com.talvario.mobilesdk.util.internal.MainDispatcherFactory;
import com.talvario.mobilesdk.util.internal.ScopeFactory;

import sensorengine.SensorEngineImpactManager;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class CrashDatabaseComponentFactory {

    private CrashDatabaseComponentFactory() {
    }

    /**
     * Each call returns a new builder with no state; each component it creates has its own
     * memoized providers.
     */
    public static InitResult.Factory createComponentBuilder() {
        return new ComponentBuilderImpl();
    }

    public static final class CrashDatabaseComponentImpl implements InitResult {
        private final IdProvider coreDeps;
        private final PushDispatcher services;
        private final CrashDatabaseComponentImpl self;
        private final NetworkErrorExtractor triageDeps;
        private final SensorEngineImpactManager okHttpClient;
        private final Context appContext;
        private javax.inject.Provider appContextProvider;
        private javax.inject.Provider clientHolderProvider;
        private javax.inject.Provider clientProvider;
        private javax.inject.Provider crashConfigProvider;
        private javax.inject.Provider dbDaoProvider;
        private javax.inject.Provider dbHelperProvider;
        private javax.inject.Provider dbProvider;
        private javax.inject.Provider idProvider;
        private javax.inject.Provider okHttpClientProvider;
        private javax.inject.Provider recordingStoreProvider;
        private javax.inject.Provider repositoryProvider;
        private javax.inject.Provider settingsApiProvider;
        private javax.inject.Provider syncClientProvider;
        private javax.inject.Provider syncRepoProvider;
        private javax.inject.Provider syncerProvider;
        private javax.inject.Provider timeProvider;
        private javax.inject.Provider triageManagerProvider;
        private javax.inject.Provider workerClientProvider;

        // Builds the shared providers; the scoped ones are wrapped once.
        private void initialize(CrashConfiguration config, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            // Raw inputs are wrapped in InstanceFactory so that downstream factories can take them
            // as providers; get() returns the same object.
            this.crashConfigProvider = dagger.internal.InstanceFactory.create(config);
            this.okHttpClientProvider = dagger.internal.InstanceFactory.create(httpClientProvider);
            // The clock must be memoized before the next line runs, because ServiceClientFactory
            // receives the timeProvider field's current value; if the order were swapped it would
            // receive null.
            this.timeProvider = dagger.internal.DoubleCheck.provider(TimeProviderFactory.getInstance());
            // There is one service client per component. clientHolderProvider and the three API
            // providers at the end of this method all derive from it, so they share its HTTP
            // client and clock.
            this.clientProvider = dagger.internal.DoubleCheck.provider(new ServiceClientFactory(this.crashConfigProvider, this.okHttpClientProvider, this.timeProvider));
            // This memoized value is later cast to CrashAssistService by createCrashSource and
            // createCrashSettingsRepo, so both use one instance.
            this.clientHolderProvider = dagger.internal.DoubleCheck.provider(new CrashServiceApiFactory(this.clientProvider));
            this.appContextProvider = dagger.internal.InstanceFactory.create(appContext);
            // The database is created on the first get() and then reused. Every DAO helper below
            // casts dbProvider.get() to CrashDatabase, so all DAOs come from this one instance.
            this.dbProvider = dagger.internal.DoubleCheck.provider(new CrashDatabaseFactory(this.appContextProvider));
            // The DAO providers are not memoized; each get() asks the shared database for a DAO
            // again.
            this.dbDaoProvider = new TriageDaoFactory(this.dbProvider);
            this.dbHelperProvider = new WorkCacheDaoFactory(this.dbProvider);
            this.idProvider = dagger.internal.InstanceFactory.create(coreDeps);
            // repositoryProvider is unscoped, so each get() builds a new repository from the
            // memoized client holder and the current DAOs.
            this.repositoryProvider = new CrashSourceFactory(this.clientHolderProvider, this.dbDaoProvider, this.dbHelperProvider, this.idProvider, IoDispatcherFactory.getInstance());
            this.syncRepoProvider = new SyncRepositoryFactory(this.clientHolderProvider, DefaultDispatcherFactory.getInstance(), this.idProvider, IoDispatcherFactory.getInstance());
            this.syncerProvider = new SyncerFactory(this.repositoryProvider);
            // The recording store is memoized, so the unscoped repository, sync repository and
            // syncer providers it consumes are resolved only once through this path.
            this.recordingStoreProvider = dagger.internal.DoubleCheck.provider(new RecordingStoreFactory(this.repositoryProvider, this.syncRepoProvider, this.syncerProvider));
            // The triage manager sits on the memoized recording store, so every
            // getCrashTriageManager call shares that store.
            this.triageManagerProvider = dagger.internal.DoubleCheck.provider(new CrashTriageManagerFactory(this.recordingStoreProvider));
            // The three API wrappers are memoized over the same clientProvider; the helpers below
            // cast them to their service types.
            this.settingsApiProvider = dagger.internal.DoubleCheck.provider(new SettingsServiceApiFactory(this.clientProvider));
            this.syncClientProvider = dagger.internal.DoubleCheck.provider(new RoadsideServiceApiFactory(this.clientProvider));
            this.workerClientProvider = dagger.internal.DoubleCheck.provider(new TriageServiceApiFactory(this.clientProvider));
        }

        @Override
        public CrashManager getCrashManager() {
            // Each call returns a new CrashManagerImpl wrapping a new CrashSource.
            return createCrashManagerImpl();
        }

        private CrashRepositoryDeps createCrashRepositoryDeps() {
            // Each call takes a new SettingsDao from the shared database but reuses the memoized
            // SettingsServiceApi. The syncer, the API client and the settings manager each get
            // their own deps object.
            return new CrashRepositoryDeps(createSettingsRepo(), (SettingsServiceApi) this.settingsApiProvider.get(), this.coreDeps, IoDispatcherFactory.provide());
        }

        private CrashPollingConfigurationUpdaterImpl createCrashSyncer() {
            // Each syncer gets its own RetryConfiguration and its own repository deps.
            return new CrashPollingConfigurationUpdaterImpl(createCrashRepositoryDeps(), this.coreDeps, new RetryConfiguration());
        }

        private CrashDao createCrashDao() {
            return CrashDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private CrashLocalSource createCrashLocalSource() {
            return new CrashLocalSource(createCrashDao(), DefaultDispatcherFactory.provide());
        }

        private CrashDatabaseHelper createCrashDatabaseHelper() {
            return new CrashDatabaseHelper(CrashSettingsDaoFactory.provide(this.appContext));
        }

        private CrashApiClient createCrashApiClient() {
            return new CrashApiClient(createCrashRepositoryDeps());
        }

        private CrashSettingsRefresher createCrashAnalytics() {
            // The refresher gets a WorkManager and an analytics scheduler, both looked up through
            // the application context on each call.
            return new CrashSettingsRefresher(this.coreDeps, WorkManagerFactory.provide(this.appContext), AnalyticsSchedulerFactory.provide());
        }

        private RoadsideRepository createRoadsideRepo() {
            // RoadsideRepository gets its own CrashManagerImpl and CrashWorkRepository, separate
            // from those built by sibling helpers.
            return new RoadsideRepository(createCrashManagerImpl(), createCrashWorkRepo());
        }

        private CrashSettingsDao createCrashSettingsDao() {
            return CrashSettingsDaoFactory.provide(this.appContext);
        }

        private CrashTriageDeps createCrashTriageDeps() {
            // Pairs the okHttpClient field with a new triage client and crash manager. This helper
            // creates one TriageMapper and createTriageClient creates another.
            return new CrashTriageDeps(this.okHttpClient, createTriageClient(), createCrashManagerImpl(), new TriageMapper());
        }

        private TriageClient createTriageClient() {
            // The triage client reuses the memoized TriageServiceApi and runs on the main
            // dispatcher, unlike the repositories here, which use the IO or default dispatcher.
            return new TriageClient((TriageServiceApi) this.workerClientProvider.get(), this.coreDeps, MainDispatcherFactory.provide(), this.triageDeps, new TriageMapper());
        }

        private CoroutineScopeHelper createCoroutineScopeHelper() {
            return CoroutineScopeHelperFactory.provide(this.appContext);
        }

        private SettingsSyncImpl createSettingsSync() {
            // The settings sync combines the stored services with a new crash manager and a new
            // settings manager, and each of those builds its own repository chain.
            return new SettingsSyncImpl(this.services, createCrashManagerImpl(), createCrashSettingsManager());
        }

        private WorkDao createWorkDao() {
            return WorkDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private WorkCacheDao createWorkCache() {
            return WorkCacheDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private CrashWorkRepository createCrashWorkRepo() {
            // Each call fetches three DAOs from the shared database, plus the memoized
            // RoadsideServiceApi cast to its type.
            return new CrashWorkRepository((RoadsideServiceApi) this.syncClientProvider.get(), createWorkDao(), createWorkCache(), createRoadsideRequestDao(), this.coreDeps, IoDispatcherFactory.provide());
        }

        private RoadsideServiceManagerImpl createRoadsideManager() {
            // Worked count for one getRoadsideServiceManager call: one CrashWorkRepository here,
            // plus one each inside RoadsideRepository and CrashEventSink, gives three. Those two
            // nested objects also make two CrashManagerImpl instances, each with its own
            // CrashSource.
            return new RoadsideServiceManagerImpl(createCrashEventSource(), createCrashWorkRepo());
        }

        private RoadsideServiceRequestDao createRoadsideRequestDao() {
            return RoadsideRequestDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private CrashEventSource createCrashEventSource() {
            return new CrashEventSource(createRoadsideRepo(), createCrashEventSink());
        }

        private CrashEventSink createCrashEventSink() {
            return new CrashEventSink(createCrashManagerImpl(), createCrashWorkRepo());
        }

        private androidx.work.WorkManager createWorkManager() {
            return WorkManagerFactory.provide(this.appContext);
        }

        private TriageDao createTriageDao() {
            return TriageDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private TriageRepository createTriageRepo() {
            // Combines a new CrashSource, a database helper over the settings DAO, and a
            // CrashSettingsRemote. The remote and the CrashSource share the memoized
            // CrashAssistService.
            return new TriageRepository(createCrashSource(), DefaultDispatcherFactory.provide(), CrashScopeFactory.provide(), CoroutineScopeHelperFactory.provide(this.appContext), createCrashDatabaseHelper(), createCrashSettingsRepo(), IoDispatcherFactory.provide(), new PackageInfoProvider());
        }

        private CrashSettingsRemote createCrashSettingsRepo() {
            return new CrashSettingsRemote((CrashAssistService) this.clientHolderProvider.get(), this.coreDeps, IoDispatcherFactory.provide());
        }

        private CrashManagerImpl createCrashManagerImpl() {
            // Each CrashManagerImpl wraps its own new CrashSource, so crash managers from
            // different getters are distinct objects.
            return new CrashManagerImpl(createCrashSource());
        }

        private CrashTriageDao createCrashTriageRepo() {
            return CrashTriageDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private TriageManager createTriageManager() {
            return new TriageManager(createCrashTriageRepo(), (SettingsServiceApi) this.settingsApiProvider.get(), IoDispatcherFactory.provide());
        }

        private CrashDeletionTaskImpl createCrashDeletionTask() {
            // The deletion task gets a new TriageManager over the CrashTriageDao and its own
            // WallClock.
            return new CrashDeletionTaskImpl(createTriageManager(), this.coreDeps, new WallClock());
        }

        private SyncWorkerImpl createSyncWorker() {
            // The sync worker pairs a local source over the CrashDao with a new crash manager and
            // runs on the default dispatcher.
            return new SyncWorkerImpl(createCrashLocalSource(), createCrashManagerImpl(), this.coreDeps, DefaultDispatcherFactory.provide());
        }

        private CrashSource createCrashSource() {
            // CrashSource reads from the shared CrashAssistService plus two DAOs from the shared
            // database and uses the IO dispatcher.
            return new CrashSource((CrashAssistService) this.clientHolderProvider.get(), createTriageDao(), createWorkCache(), this.coreDeps, IoDispatcherFactory.provide());
        }

        private SettingsDao createSettingsRepo() {
            return SettingsDaoFactory.provide((CrashDatabase) this.dbProvider.get());
        }

        private CrashSettingsManagerImpl createCrashSettingsManager() {
            return new CrashSettingsManagerImpl(createCrashRepositoryDeps());
        }

        @Override
        public RoadsideServiceManager getRoadsideServiceManager() {
            return createRoadsideManager();
        }

        @Override
        public CrashSettingsManager getCrashSettingsManager() {
            return createCrashSettingsManager();
        }

        @Override
        public CrashTriageManager getCrashTriageManager() {
            // The triage manager comes from a DoubleCheck provider built on the recording store, unlike
            // the other managers here.
            return (CrashTriageManager) this.triageManagerProvider.get();
        }

        @Override
        public CrashSettingsSource getCrashSettingsSource() {
            // This returns the same type as getCrashSettingsManager, but as a separate new
            // instance.
            return createCrashSettingsManager();
        }

        @Override
        public CrashApi getCrashApi() {
            return createCrashApiClient();
        }

        @Override
        public SettingsRefreshTask getCrashRefresher() {
            return createCrashAnalytics();
        }

        @Override
        public TriageApi getTriageApi() {
            return createCrashTriageDeps();
        }

        @Override
        public SettingsSync getSettingsSync() {
            return createSettingsSync();
        }

        @Override
        public CrashPollingConfigurationUpdater getCrashRepositoryDeps() {
            return createCrashSyncer();
        }

        @Override
        public CoroutineScope getDispatcher() {
            // The scope is built from the IO dispatcher on each call rather than cached in a
            // field.
            return ScopeFactory.provide(IoDispatcherFactory.provide());
        }

        @Override
        public CrashDeletionTask getCrashDeletionTask() {
            return createCrashDeletionTask();
        }

        @Override
        public SyncWorker getSyncWorker() {
            return createSyncWorker();
        }

        @Override
        public PreferenceStore getPreferenceStore() {
            // The preference store is backed by a new TriageRepository on each call.
            return createTriageRepo();
        }

        @Override
        public UploadWorker getUploadWorker() {
            // The upload worker takes the shared database directly rather than a DAO.
            return UploadWorkerFactory.provide(this.coreDeps, (CrashDatabase) this.dbProvider.get(), IoDispatcherFactory.provide());
        }

        /**
         * Only five inputs are kept as fields; config, coreApi and httpClientProvider go only to
         * initialize.
         */
        private CrashDatabaseComponentImpl(CrashConfiguration config, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            this.self = this;
            this.coreDeps = coreDeps;
            this.services = services;
            this.okHttpClient = okHttpClient;
            this.triageDeps = triageDeps;
            this.appContext = appContext;
            initialize(config, coreDeps, services, coreApi, triageDeps, okHttpClient, appContext, httpClientProvider);
        }
    }

    public static final class ComponentBuilderImpl implements InitResult.Factory {
        private ComponentBuilderImpl() {
        }

        @Override
        public InitResult create(CrashConfiguration config, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            // Calling getClass() dereferences each argument, so the first null in parameter order
            // throws NullPointerException before any provider is built.
            config.getClass();
            coreDeps.getClass();
            services.getClass();
            coreApi.getClass();
            triageDeps.getClass();
            okHttpClient.getClass();
            appContext.getClass();
            httpClientProvider.getClass();
            return new CrashDatabaseComponentImpl(config, coreDeps, services, coreApi, triageDeps, okHttpClient, appContext, httpClientProvider);
        }
    }
}
