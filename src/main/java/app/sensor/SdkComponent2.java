package app.sensor;

import android.content.Context;
import android.hardware.SensorManager;

import engine.AnalyticsSink;
import engine.DeviceSettings;
import engine.EventConsumer;
import engine.MetricsApi;
import engine.RecorderApi;
import engine.SdkConfiguration2;
import engine.SensorSettings;
import api.SensorSource;
import engine.UploadApi;
import inject.CachingProvider;
import dagger.internal.DelegateFactory;
import inject.InstanceProvider;
import javax.inject.Provider;
import metrics.MetricsFactories;
import runtime.ProcessSnapshot;
import sensor.RuntimeState;
import tasks.IdTask;

/**
 * Wires the SDK's dependencies. Getters backed by a cached provider hand out that provider's
 * object; every create method builds a new object on each call.
 */
public class SdkComponent2 implements SdkDependencies {
    public final SdkEnvironment environment;
    public final Context appContext;
    public final okhttp3.OkHttpClient httpClient;
    public final DeviceSettings deviceSettings;
    public final AnalyticsSink analyticsSink;
    public final SensorSettings sensorSettings;
    public final SdkConfiguration2 sdkSettings;

    public final InstanceProvider environmentRef;
    public final Provider dataRecorder;
    public final Provider uploadScheduler;
    public final InstanceProvider appContextRef;
    public final Provider networkMonitor;
    public final Provider currentConfigHolder;
    public final Provider localeSource;
    public final Provider metricsCollector;
    public final Provider buildMasterRef;
    public final InstanceProvider permissionRef;
    public final Provider stateHolder;
    public final Provider eventRouter;
    public final Provider sdkSettingsRef;
    public final Provider dataCollectorRef;
    public final Provider storageRef;
    public final ScreenOrientationSource sessionStore;
    public final RestartWorker stateStore;
    public final RestartWorker eventStore;
    public final DelegateFactory runtimeStateHolder;
    public final Provider recordingStatus;
    public final Provider retryPolicy;

    /**
     * Construction order matters: each provider is built after the providers it receives, except
     * the runtime state, which is wired through a delegate.
     */
    public SdkComponent2(Context appContext, okhttp3.OkHttpClient httpClient, DeviceSettings deviceSettings, AnalyticsSink analyticsSink, SensorSettings sensorSettings, SdkConfiguration2 sdkSettings, DefaultEnvironment environment) {
        this.environment = environment;
        this.appContext = appContext;
        this.httpClient = httpClient;
        this.deviceSettings = deviceSettings;
        this.analyticsSink = analyticsSink;
        this.sensorSettings = sensorSettings;
        this.sdkSettings = sdkSettings;
        // One environment reference is shared by every factory that needs the environment.
        this.environmentRef = InstanceProvider.of(environment);
        // The same factory classes appear with different trailing integers, so the integer, not
        // the class, tells these providers apart.
        this.dataRecorder = CachingProvider.wrap(new SwitchingFactory(this.environmentRef, 9));
        this.uploadScheduler = CachingProvider.wrap(new PathResolver(this.environmentRef, 10));
        this.appContextRef = InstanceProvider.of(appContext);
        // baseProvider is used only by networkMonitor, and no field keeps it.
        Provider baseProvider = CachingProvider.wrap(Preconditions.baseFactory);
        this.networkMonitor = CachingProvider.wrap(new FilterEngineOrchestrator(this.appContextRef, baseProvider, 11));
        this.currentConfigHolder = CachingProvider.wrap(CoreFactories.configFactory);
        this.localeSource = CachingProvider.wrap(new TelephoneModuleProvider(this.environmentRef, 22));
        this.metricsCollector = CachingProvider.wrap(MetricsFactories.collectorFactory);
        this.buildMasterRef = CachingProvider.wrap(DurationFactory.buildMasterFactory);
        // Permissions come from the EMPTY instance provider, which the stateHolder factory
        // receives.
        this.permissionRef = InstanceProvider.EMPTY;
        PathResolver contextResolver = new PathResolver(this.appContextRef, 27);
        Provider stateHolderRef = CachingProvider.wrap(new TelephoneModuleProvider(contextResolver, 4));
        this.stateHolder = CachingProvider.wrap(new CombiningFactory(this.permissionRef, stateHolderRef, 14));
        this.eventRouter = CachingProvider.wrap(new ScreenOrientationSource(this.appContextRef, this.stateHolder, 16));
        InstanceProvider sdkSettingsInstance = InstanceProvider.of(sdkSettings);
        this.sdkSettingsRef = CachingProvider.wrap(new ScreenOrientationSource(sdkSettingsInstance));
        Provider dataCollectorBase = CachingProvider.wrap(Checks.defaultFactory);
        this.dataCollectorRef = CachingProvider.wrap(new SdkConfigProvider(6, dataCollectorBase));
        this.storageRef = CachingProvider.wrap(new TelephoneModuleProvider(this.environmentRef, 8));
        // The session, state and event stores below are not cache-wrapped here; they are passed
        // into RuntimeStateFactory as they are.
        InstanceProvider appContextRef2 = this.appContextRef;
        ContextBoundFactory sessionFactory = new ContextBoundFactory(appContextRef2, 11);
        this.sessionStore = new ScreenOrientationSource(sessionFactory, appContextRef2, 27);
        // sharedFactory is passed to both stateStore and eventStore.
        ContextBoundFactory sharedFactory = new ContextBoundFactory(appContextRef2, 6);
        SdkConfigProvider contextConfig = new SdkConfigProvider(12, appContextRef2);
        this.stateStore = new RestartWorker(appContextRef2, this.buildMasterRef, sharedFactory, contextConfig, 13);
        PathResolver eventResolver = new PathResolver(appContextRef2, 14);
        ContextBoundFactory eventFactory = new ContextBoundFactory(appContextRef2, 0);
        this.eventStore = new RestartWorker(appContextRef2, sharedFactory, eventResolver, eventFactory, 0);
        // Starts empty so runtimeProvider and recordingStatus can reference runtime state before
        // RuntimeStateFactory exists. That factory needs statusProvider, which needs
        // recordingStatus, so this delegate breaks the cycle.
        this.runtimeStateHolder = new DelegateFactory();
        Provider runtimeProvider = CachingProvider.wrap(new SwitchingFactory(this.runtimeStateHolder, 21));
        this.recordingStatus = CachingProvider.wrap(new ScreenOrientationSource(this.appContextRef, runtimeProvider, 19));
        ContextBoundFactory statusFactory = new ContextBoundFactory(this.appContextRef, 5);
        Provider statusProvider = CachingProvider.wrap(new CombiningFactory(this.recordingStatus, statusFactory, 3));
        RuntimeStateFactory dependencyProvider = new RuntimeStateFactory(this.buildMasterRef, this.sessionStore, this.stateStore, this.eventStore, statusProvider);
        DelegateFactory runtimeStateHolder = this.runtimeStateHolder;
        Provider runtimeProvider2 = CachingProvider.wrap(dependencyProvider);
        // The delegate can be set only once, after the providers that reference it are built.
        // No get() runs in this constructor, so nothing reads the delegate before it is set here.
        DelegateFactory.setDelegate(runtimeStateHolder, runtimeProvider2);
        // retryPolicy depends on nothing else in this graph and could be built at any point.
        this.retryPolicy = CachingProvider.wrap(new RetryPolicyFactory());
    }

    @Override
    public final AnalyticsSink getAnalyticsSink() {
        return this.analyticsSink;
    }

    @Override
    public final SdkEnvironment getEnvironment() {
        return this.environment;
    }

    @Override
    public final ConfigStore getConfigStore() {
        // currentConfigHolder also backs getCurrentConfig and the sensor adapters, so all read
        // from the same provider.
        return (ConfigStore) this.currentConfigHolder.get();
    }

    @Override
    public final BuildInfo getBuildInfo() {
        return (BuildInfo) this.buildMasterRef.get();
    }

    @Override
    public final RecorderService getRecorderService() {
        return (RecorderService) this.dataRecorder.get();
    }

    @Override
    public final StateRepository getStateRepository() {
        return (StateRepository) this.stateHolder.get();
    }

    @Override
    public final FilterEngineApi getFilterEngine() {
        // networkMonitor also serves getNetworkState and the filter-engine adapters; one provider
        // behind three roles.
        return (FilterEngineApi) this.networkMonitor.get();
    }

    @Override
    public final SensorSettings getSensorSettings() {
        return this.sensorSettings;
    }

    @Override
    public final SdkConfiguration2 getSdkSettings() {
        return this.sdkSettings;
    }

    @Override
    public final SessionHandlerBase createSessionSource() {
        return new UploadPipeline(createEventSource(), createLocationSource(), (SessionHandler) this.heartbeatGenerator.get(), createSensorRecorder());
    }

    /**
     * The engine's heartbeat generator, built once: the upload pipeline asks it for heartbeats and
     * the heartbeat manager collects them.
     */
    public final Provider heartbeatGenerator = CachingProvider.wrap(this::createHeartbeatGenerator);
    /** The engine's heartbeat manager, built once: it stores each heartbeat the generator asks for. */
    public final Provider heartbeatManager = CachingProvider.wrap(this::createHeartbeatManager);

    public final HeartbeatGenerator createHeartbeatGenerator() {
        return new HeartbeatGenerator(new BroadcastReceiverFlows(this.appContext), (ConfigRepository) this.stateMachine.get(), ((DefaultEnvironment) this.environment).dispatchers.get(),
                new PermissionStateTracker(this.appContext.getSharedPreferences("truemotion-recording.preferences", Context.MODE_PRIVATE), new PermissionChecker2(this.appContext),
                        createGpsState(), new com.google.gson.Gson(), getBuildInfo()), (kotlin.time.TimeSource) CoroutineBuildersKt.timeSourceProvider.get());
    }

    public final HeartbeatManager createHeartbeatManager() {
        return new HeartbeatManagerImpl((FlowProvider) this.heartbeatGenerator.get(), createHeartbeatFactory(), (PersistedDataStore) this.persistedStore.get());
    }

    /** The engine database's writer, built once: the heartbeat manager and the pipeline's storing processor write through it. */
    public final Provider persistedStore = CachingProvider.wrap(this::createPersistedStore);
    /** The NoLo sensor status and the enhanced-trip state, built once: the state machine keeps them and heartbeats report them. */
    public final Provider sensorStatus = CachingProvider.wrap(this::createSensorStatus);
    public final Provider sensorStateHolder = CachingProvider.wrap(this::createSensorStateHolder);

    public final PersistedDataStore createPersistedStore() {
        return new PersistedDataStore(() -> app.sensor.storage.StorageBindings.database(this.appContext, (ItemListSource) new ModuleProvider(27).get()),
                ((DefaultEnvironment) this.environment).dispatchers.get());
    }

    public final SensorStatusRepository createSensorStatus() {
        return new SensorStatusRepository(this.sdkSettings, ((DefaultEnvironment) this.environment).dispatchers.get(),
                new SensorChecker((android.hardware.SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE)));
    }

    public final SensorStateHolder createSensorStateHolder() {
        return new SensorStateHolder(new SensorChecker((android.hardware.SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE)),
                ((DefaultEnvironment) this.environment).configuration());
    }

    /** Whether the app may use location: its location permission and the device's location setting. */
    public final LocationAuthorizationChecker createGpsState() {
        android.location.LocationManager locationManager = (android.location.LocationManager) this.appContext.getSystemService(Context.LOCATION_SERVICE);
        return new LocationAuthorizationChecker(new PermissionChecker2(this.appContext), locationManager,
                new LocationSettingsHolder(locationManager, new LocationModeChecker(this.appContext.getContentResolver()), getBuildInfo()), getBuildInfo());
    }

    /**
     * Makes each heartbeat from the device's state at that moment (permissions, battery, Wi-Fi,
     * location, power and standby) and the engine's settings and mode.
     */
    public final HeartbeatFactory createHeartbeatFactory() {
        Context context = this.appContext;
        PermissionChecker2 permissions = new PermissionChecker2(context);
        BuildInfo buildInfo = getBuildInfo();
        HeartbeatFeaturesProvider features = new HeartbeatFeaturesProvider((CrashEventEmitter) this.crashEvents.get(),
                new TripModeProvider((SensorStateHolder) this.sensorStateHolder.get()),
                new NoLoStateCode((SensorStatusRepository) this.sensorStatus.get()), (FlowSource5) this.localeSource.get());
        HeartbeatInfoProvider2 info = new HeartbeatInfoProvider2(new RecordingNameProvider((ConfigRepository) this.stateMachine.get()),
                new BatteryOptimizationChecker((android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE), context),
                new AutoRevokeChecker(context.getPackageManager(), new AppSdkInfo(context, context.getPackageManager(), buildInfo)),
                android.os.Build.VERSION.SDK_INT >= 28
                        ? new AppStandbyBucketSource((android.app.usage.UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE))
                        : (StandbyBucketProvider) Preconditions.belowApi28Factory.get(),
                new LocationPermissionStatusProvider(buildInfo, permissions), this.sensorSettings, getCurrentConfig(), getSdkConfiguration());
        return new HeartbeatDataBuilder(new DeviceClock(new SensorUnitConverter()), permissions,
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE), createGpsState(), buildInfo,
                new NotificationStatus(androidx.core.app.NotificationManagerCompat.from(context)), features, info,
                new SdkVersionInfo(context, (sensorengine.SensorEngineSdkVersions) this.sensorSettings),
                createBatteryInfo(),
                new WifiInfoProvider((android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)));
    }

    @Override
    public final LifecycleHooks createSensorRecorder() {
        // The tick-file facade over the filter engine's tick files: uploads them to the engine's
        // server and purges them.
        DefaultEnvironment environment = (DefaultEnvironment) this.environment;
        TickFileStore tickFiles = new TickFileStore(this.appContext.getDir("fil", Context.MODE_PRIVATE));
        FileCleanupTask uploader = new FileCleanupTask(environment.dispatchers.get(), tickFiles, new TickFileUploader(environment.engineApi(app.sensor.UploadApi.class)), new sdk.SdkRetryConfig() { });
        return new TickFileSyncer(uploader, new TickFilePurger(tickFiles, new DeviceClock(new SensorUnitConverter()), new FilterClockSource(getFilterEngine())), tickFiles);
    }

    @Override
    public final SensorSource createSensorSource() {
        // A new adapter per call, over the same filter engine and configuration providers used by
        // createPipeline.
        return new FilterEngineAdapter((FilterEngineApi) this.networkMonitor.get(), (ConfigProvider3) this.currentConfigHolder.get());
    }

    @Override
    public final Flushable createLocationSource() {
        return new FlushTask(this.environment);
    }

    @Override
    public final SuspendAction createEventSource() {
        return new DefaultSuspendAction(this.environment);
    }

    @Override
    public final LifecycleListener getStorageSource() {
        // Same provider as getStorage, returned under a different interface.
        return (LifecycleListener) this.storageRef.get();
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final StateProcessor createStreamSource() {
        return new DefaultStateProcessor(this.environment);
    }

    @Override
    public final SuspendProcessor createNetworkSource() {
        return new DefaultSuspendProcessor(this.environment);
    }

    @Override
    public final StateHolder createSessionSource2() {
        return new DefaultStateHolder(this.environment);
    }

    @Override
    public final ConfigProvider3 getCurrentConfig() {
        return (ConfigProvider3) this.currentConfigHolder.get();
    }

    @Override
    public final okhttp3.OkHttpClient getHttpClient() {
        return this.httpClient;
    }

    @Override
    public final FilterEngineProvider2 getNetworkState() {
        return (FilterEngineProvider2) this.networkMonitor.get();
    }

    @Override
    public final RuntimeState getRuntimeState() {
        // Resolved through the delegate assigned at the end of the constructor.
        return (RuntimeState) this.runtimeStateHolder.get();
    }

    @Override
    public final NotificationBuilderProvider getEventRouter() {
        return (NotificationBuilderProvider) this.eventRouter.get();
    }

    @Override
    public final DeviceSettings getDeviceSettings() {
        return this.deviceSettings;
    }

    @Override
    public final ConfigFlowSource getSdkConfiguration() {
        return (ConfigFlowSource) this.sdkSettingsRef.get();
    }

    @Override
    public final StorageAccess getStorage() {
        return (StorageAccess) this.storageRef.get();
    }

    @Override
    public final StateSnapshotReader getStateSnapshotReader() {
        // localeSource also serves as the pipeline's EventConsumer in createPipeline.
        return (StateSnapshotReader) this.localeSource.get();
    }

    @Override
    public final SdkEngine createPipeline() {
        // Builds a new pipeline on each call: parts such as EngineLauncher are new, the
        // provider-backed parts come from their providers.
        return new DefaultSdkEngine(new EngineLauncher(this.environment), new EngineMonitor(this.environment), new EngineCleaner(this.environment), (RecorderApi) this.dataRecorder.get(), (UploadApi) this.uploadScheduler.get(), new FilterEngineAdapter((FilterEngineApi) this.networkMonitor.get(), (ConfigProvider3) this.currentConfigHolder.get()), new EngineReporter(this.environment), new EngineNotifier(this.environment), (EventConsumer) this.localeSource.get(), (MetricsApi) this.metricsCollector.get(), (api.ImpactManager) this.crashEvents.get(),
                new ExternalDiagnosticsSink(new EventDataMapper(new FilterClockSource(getFilterEngine())), new SensorUnitConverter(),
                        (com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase) ((PersistedDataStore) this.persistedStore.get()).database.getValue()), this.environment);
    }

    /** The engine's crash events, built once: its impact manager, which heartbeats also report on. */
    public final Provider crashEvents = CachingProvider.wrap(() -> new CrashEventEmitter(new com.google.gson.Gson()::toJson));

    @Override
    public final SuspendAction4 getUploadScheduler() {
        return (SuspendAction4) this.uploadScheduler.get();
    }

    @Override
    public final StateUpdateSource getMetricsCollector() {
        return (StateUpdateSource) this.metricsCollector.get();
    }

    @Override
    public final SensorController getRecordingStatus() {
        return (SensorController) this.recordingStatus.get();
    }

    @Override
    public final Cancellable createTimeProvider() {
        // New task on each call.
        return new IdTask(17);
    }

    @Override
    public final StateSource getDataCollector() {
        return (StateSource) this.dataCollectorRef.get();
    }

    @Override
    public final SensorSchedule getRetryPolicy() {
        return (SensorSchedule) this.retryPolicy.get();
    }

    @Override
    public final ForegroundServiceTypeResolver createBuildInfo() {
        // A new snapshot on each call; all four fields are filled before it is returned as the
        // resolver.
        Context appContext = this.appContext;
        PermissionChecker2 receiver = new PermissionChecker2(appContext);
        ProcessSnapshot snapshot = new ProcessSnapshot();
        snapshot.permissionChecker = receiver;
        snapshot.buildMaster = (BuildInfo) this.buildMasterRef.get();
        snapshot.importanceProvider = new ProcessImportanceProvider();
        snapshot.serviceInfoProvider = new ServiceInfoProvider(appContext.getPackageManager(), appContext);
        return snapshot;
    }

    /** The engine's foreground service coordinator, built once: the engine runs its sync for the engine's life. */
    public final Provider foregroundServiceCoordinator = CachingProvider.wrap(this::createForegroundServiceCoordinator);

    @Override
    public final SuspendableSync getSyncable() {
        return (SuspendableSync) this.foregroundServiceCoordinator.get();
    }

    /**
     * Keeps the recording service in the foreground while the engine's state or a wake-up asks for
     * it, through the component's foreground service manager. No planter in the tree plants the
     * wake-up geofence, so its feed stays empty.
     */
    public final ForegroundServiceCoordinator createForegroundServiceCoordinator() {
        Context context = this.appContext;
        LocationPermissionChecker permissionWatcher = new LocationPermissionChecker(new PermissionChecker2(context), getBuildInfo(), createLocationStateReports());
        return new ForegroundServiceCoordinator(this.sdkSettings, (ConfigRepository) this.stateMachine.get(), kotlinx.coroutines.flow.FlowKt::emptyFlow,
                (ServiceManager) getRuntimeState(), getDataCollector(), permissionWatcher, getBuildInfo(), new ServiceInfoProvider(context.getPackageManager(), context));
    }

    /** The state changer of the engine's detecting modes, which their states' transitions feed. */
    public final Provider stateChanger = CachingProvider.wrap(StateTransitionBus::new);
    /** The stateful state changer, which the driving states set by hand feed (the one-CMT mode's). */
    public final Provider statefulStateChanger = CachingProvider.wrap(StateTransitionChannel::new);
    /** The engine's state machine and its pipeline, each built once. */
    public final Provider stateMachine = CachingProvider.wrap(this::createStateMachine);
    public final Provider sessionProcessor = CachingProvider.wrap(this::createSessionProcessor);

    /**
     * The engine's state machine: the modes, the state router with every state factory, and the
     * controller that joins them to the trip, location, standby and timed-request states.
     */
    public final SensorStateController createStateMachine() {
        SensorChecker checker = new SensorChecker((SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE));
        ConfigProvider3 config = getCurrentConfig();
        ConfigFlowSource sdkConfig = getSdkConfiguration();
        InternalEngineConfiguration configuration = ((DefaultEnvironment) this.environment).configuration();
        SensorStateRouter router = new SensorStateRouter(new StateMachineProvider(checker, config, sdkConfig), new NoloDrivingDetectorFactory(checker, config, sdkConfig),
                new MovingStateFactory(checker, config, sdkConfig), new NoloStillStateFactory(checker, sdkConfig), new OneCmtDrivingStateFactory(checker, config, sdkConfig),
                new InfractionRuleFactory(sdkConfig::observe), new PausedStateFactory(checker), new CooldownStateFactory(checker, config, sdkConfig),
                new DrivingStateConfigFactory(checker, config, sdkConfig), new GeofencingStateFactory(checker), new UbiMovingStateFactory(checker, config, sdkConfig),
                new UbiRequestingStateFactory(checker, (GeofenceLocationHolder) this.eventStore.get()), new UbiWarmupStateFactory(checker, config, sdkConfig),
                new DrivingStateFactory2(checker, config, sdkConfig), new ExternalDetectorNotDrivingStateFactory(checker), new SessionFactory(config, checker),
                new AaosNotDrivingStateFactory(), new ManualStateFactory());
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.environment;
        return new SensorStateController(new ModeStateResolver((StateChanger) this.stateChanger.get(), (StateChanger) this.statefulStateChanger.get()), router, scope,
                (SensorStatusRepository) this.sensorStatus.get(), (SensorStateHolder) this.sensorStateHolder.get(),
                new GpsStateRepository(createGpsState()), new DoubleValueStoreImpl(scope), new SensorDataFlow(new SensorRecorderStub(), (api.SensorPlayback) this.dataRecorder.get(), configuration));
    }

    /** The device's call state: the phone-state broadcasts and the telephony manager, once the phone permission is granted. */
    public final DeviceStateSource createPhoneSource() {
        return new DeviceStateSource(new BroadcastReceiverFlows(this.appContext), (android.telephony.TelephonyManager) this.appContext.getSystemService(Context.TELEPHONY_SERVICE),
                getBuildInfo(), new PermissionChecker2(this.appContext), (PermissionWatcher2) this.permissionWatcher.get());
    }

    /** The battery's level and charging, read from its sticky broadcast at each call. */
    public final SensorChargingState createBatteryInfo() {
        return new SensorChargingState(action -> this.appContext.registerReceiver(null, new android.content.IntentFilter(action)));
    }

    /** Activity recognition: Play services' results, through the engine's broadcast receiver, as records of the activities it names. */
    public final ActivityRecognitionSource2 createActivityCollector() {
        GoogleActivityWrapper recognitionClient = new GoogleActivityWrapper(this.appContext, new HandlerProvider3(), com.google.android.gms.location.ActivityRecognition.getClient(this.appContext));
        return new ActivityRecognitionSource2(recognitionClient, new ActivityTypeMapper(new FilterClockSource(getFilterEngine()), new ActivityTypeLogger()));
    }

    /**
     * The tuple processor: each tuple the states' collectors make is written into the engine's
     * filter engine (and so into its tick file), as the tuple serializer makes it (the location
     * tuple through its own serializer).
     */
    public final TupleBuffer createTupleProcessor() {
        return new TupleBuffer(createTupleSink(), (kotlinx.coroutines.CoroutineScope) this.environment);
    }

    public final TupleLogger createTupleSink() {
        TupleFormatter serializer = new TupleSerializer((com.google.gson.Gson) new ComponentFactory4(25).get(),
                (com.google.gson.Gson) new DependencyProvider(4, InstanceProvider.of(new com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine.LocationTupleSerializer())).get());
        return new TupleLogger(getFilterEngine(), serializer);
    }

    /**
     * The engine's trip state and its impact sampler, each built once: a drive (DrivingState2) while the engine is in a driving
     * state, from the engine's start; an auxiliary impact tuple, with how long the drive has lasted, written into the filter
     * engine (its tick file) for each impact the engine takes.
     */
    public final Provider drivingState = CachingProvider.wrap(this::createDrivingState);
    public final Provider impactSampler = CachingProvider.wrap(this::createImpactSampler);

    public final RecordingStarter createDrivingState() {
        return new RecordingStarter(((DefaultEnvironment) this.environment).dispatchers.get(), (ConfigRepository) this.stateMachine.get(),
                new FilterClockSource(getFilterEngine()), new RandomIdGenerator());
    }

    public final SensorSampler createImpactSampler() {
        return new AuxiliaryPhoneImpactEmitter((UpdateSource) this.drivingState.get(), new FilterClockSource(getFilterEngine()), createTupleSink());
    }

    /**
     * The pipeline's collectors of the device's state, each under the request class it serves: the
     * power state (BatteryConfiguration) and battery time (DefaultFilter), the display
     * (ScreenConfiguration) and screen (UiTupleConfiguration) states, the Wi-Fi state (the Wi-Fi
     * requests) and scans (WifiScanListTupleConfiguration).
     */
    public final java.util.Map<Class<? extends CollectorRequest>, SensorCollector> createDeviceStateCollectors(TimeProvider3 clock, TimeProvider2 filterClock) {
        Context context = this.appContext;
        BroadcastReceiverFlows broadcasts = new BroadcastReceiverFlows(context);
        IntentFactory stickyIntents = action -> context.registerReceiver(null, new android.content.IntentFilter(action));
        android.os.PowerManager powerManager = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WifiStateReader wifi = new NetworkStateReader((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                new PermissionChecker2(context), (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        ConfigRepository states = (ConfigRepository) this.stateMachine.get();
        WifiInfoCollector wifiInfo = new WifiInfoCollector(wifi, filterClock, states);
        java.util.Map<Class<? extends CollectorRequest>, SensorCollector> collectors = new java.util.HashMap<>();
        collectors.put(BatteryConfiguration.class, new PowerStateFlow(broadcasts, getBuildInfo(), powerManager, filterClock, stickyIntents));
        collectors.put(DefaultFilter.class, new BatteryTimeCollector(clock, filterClock, createBatteryInfo()));
        collectors.put(ScreenConfiguration.class, new TimeAwareDisplay(new BroadcastFlowHolder(broadcasts, (kotlinx.coroutines.CoroutineScope) this.environment), clock, filterClock));
        collectors.put(UiTupleConfiguration.class, new ScreenStateFlowSource(new SensorEngineImpl(powerManager,
                (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)), filterClock));
        collectors.put(WifiScanConfiguration.class, wifiInfo);
        collectors.put(WifiScanningConfiguration.class, wifiInfo);
        collectors.put(WifiScanListTupleConfiguration.class, new WifiScanListTupleCollector(wifi, states));
        return collectors;
    }

    /**
     * The engine's pipeline: the state machine drives the sensor collectors, and the storing
     * processor, which every state but PAUSED asks for (IdleState2, HeldState in the cooldown
     * state's set), writes their records to the engine's database; the state time-out task ends
     * the states that ask for a time-out, and the tuple processor hands the tuples to the filter
     * engine.
     */
    public final SessionProcessor createSessionProcessor() {
        SensorManager sensorManager = (SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE);
        DispatcherProvider2 dispatchers = ((DefaultEnvironment) this.environment).dispatchers.get();
        DataStreamSource sensors = new SensorFlowFactory(sensorManager, new HandlerProvider3(), this.sdkSettings);
        DataConverter converter = new DataConverter();
        TimeProvider3 clock = new DeviceClock(new SensorUnitConverter());
        java.util.Map<Class<? extends CollectorRequest>, SensorCollector> collectors = new java.util.HashMap<>();
        collectors.put(AccelerometerConfiguration.class, new AccelerometerAdapter(sensors, converter, clock));
        collectors.put(GyroscopeConfiguration.class, new GyroscopeDataMapper(sensors, converter, clock));
        collectors.put(GravityConfiguration.class, new GravityCollector(sensors, converter, clock));
        collectors.put(MagnetometerConfiguration.class, new MagnetometerCollector(sensors, converter, clock));
        collectors.put(Sd.class, new PressureSensorCollector(sensors, converter, clock));
        collectors.put(UserAccelerationConfiguration.class, new DataStreamAdapter(sensors, converter, clock));
        collectors.put(QuaternionRotationConfiguration.class, new DataStreamCollector(sensors, converter, clock));
        collectors.put(QuaternionRotationConfiguration2.class, new SampleCollector(sensors, converter, clock));
        TimeProvider2 filterClock = new FilterClockSource(getFilterEngine());
        // Battery, screen and Wi-Fi: the device-state collectors.
        collectors.putAll(createDeviceStateCollectors(clock, filterClock));
        // Location: the location requests' collectors, over one location source.
        EventStateSource locations = createLocationDataSource();
        collectors.put(LocationConfiguration.class, createLocationCollector(locations, clock));
        collectors.put(LocationTupleConfiguration.class, new LocationTupleSource(new ClockSource(clock, filterClock), locations, filterClock));
        // Phone: the call-state infractions and the telephone tuples; the audio-mode infractions.
        DeviceStateSource phone = createPhoneSource();
        collectors.put(PhoneConfiguration.class, new PhoneStateCollector(phone, clock, filterClock));
        collectors.put(TelephoneTupleConfiguration.class, new DelayedPhoneFlow(phone, filterClock));
        collectors.put(AudioModeConfiguration.class, new AudioModeFlowSource(new AudioVolumeFlowSource((android.media.AudioManager) this.appContext.getSystemService(Context.AUDIO_SERVICE)), clock, filterClock));
        // Activity recognition and significant motion (the trigger sensor).
        collectors.put(ActivityRecognitionConfig.class, createActivityCollector());
        collectors.put(DefaultSensorState.class, new TriggerSensorCollector(createBatteryInfo(), new SensorEventFlow(sensorManager), clock, filterClock));
        PersistedDataStore store = (PersistedDataStore) this.persistedStore.get();
        PersistenceSink storing = new PersistenceSink(store, (kotlinx.coroutines.CoroutineScope) this.environment);
        java.util.Map<Class<? extends SensorState>, BaseCollector> processors = new java.util.HashMap<>();
        processors.put(IdleState2.class, storing);
        processors.put(HeldState.class, storing);
        // The state time-out, first in the set of each state whose next state follows its time-out.
        StateTimeoutTask timeouts = new StateTimeoutTask(clock, (kotlinx.coroutines.CoroutineScope) this.environment);
        for (Class<? extends SensorState> timeout : java.util.Arrays.asList(ParameterizedState.class, LocationSensorState.class, MovingTimeoutConfig.class,
                IdleTimerState.class, CollectionWindowState.class, NoloConfiguration.class)) {
            processors.put(timeout, timeouts);
        }
        // The filter engine's feed, last in the set of each state that collects: the tuples go into the filter engine.
        TupleBuffer tuples = createTupleProcessor();
        for (Class<? extends SensorState> feed : java.util.Arrays.asList(SensorSamplingState.class, LevelState.class, TrackingState.class, SensorCollectionConfig.class,
                ActivityState.class, CounterState.class, PowerPolicy.class, PowerConfig.class, ParameterizedSensorState.class, ConfiguredSensorState.class)) {
            processors.put(feed, tuples);
        }
        ProcessorManager processorManager = new ProcessorManager(processors, store);
        InternalEngineConfiguration configuration = ((DefaultEnvironment) this.environment).configuration();
        configuration.state.setValue(new EngineRunConfiguration(null, new EngineStateMachine((ConfigRepository) this.stateMachine.get(), (StateEmitter) this.stateChanger.get(), processorManager::stateRecords)));
        RecordingSyncApi collectorSetReporter = new SensorTypeCollector(new CollectorRegistry(), new NoOpSensorFlowSink(), (api.IdProvider) this.deviceSettings, dispatchers, sensorManager);
        return new PipelineRunner(new EngineCleaner(this.environment), new CollectorManager(collectors), processorManager, dispatchers, configuration, collectorSetReporter);
    }

    /**
     * The on-device inference library (SensorFlow), started once over the engine's filter engine, with a
     * delegate that puts each model it asks for in the engine's download queue; it is fed and configured
     * through its adapter on the SDK dispatcher.
     */
    public final Provider sensorFlowSink = CachingProvider.wrap(this::createSensorFlowSink);

    public final SensorDataSink createSensorFlowSink() {
        com.talvario.sdk.sensorflow.SensorFlowImpl sensorFlow = new com.talvario.sdk.sensorflow.SensorFlowImpl();
        ModelDownloadQueue downloads = ((DefaultEnvironment) this.environment).modelDownloads;
        sensorFlow.init(this.appContext, new HandlerProvider3().getBackgroundHandler(), com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel.INFO, new SensorFlowLoggerAdapter(),
                (id, type, name, version, directory, fileName) -> downloads.requestDownload(new ModelDownloadRequest(id, new ModelDescriptor(type, name, version), directory, fileName)),
                ((FilterEngineProvider2) getFilterEngine()).getFilterEngine());
        return new SensorDataWriter(((DefaultEnvironment) this.environment).dispatchers.get().getSdkDispatcher(), new SensorFlowAdapter(sensorFlow));
    }

    /** Hands SensorFlow its settings from the SDK's configuration, each time that changes. */
    public final SuspendableFlusher createSensorFlowConfigApplier() {
        return new SdkStartup(this.sdkSettings, (SensorDataSink) this.sensorFlowSink.get(), ((DefaultEnvironment) this.environment).dispatchers.get(), new GsonHolder(new com.google.gson.Gson()));
    }

    /** The engine's permission watcher, built once: the sources that need permissions wait through it. */
    public final Provider permissionWatcher = CachingProvider.wrap(this::createPermissionWatcher);

    /**
     * A source that needs permissions which are not all granted waits until they are, looking
     * again each time the location state is reported (at once, then once a minute). No file names
     * the session store the watcher keeps; nothing reads it.
     */
    public final PermissionWatcher2 createPermissionWatcher() {
        return new PendingUploadFilter(null, new PermissionChecker2(this.appContext), createLocationStateReports());
    }

    /** The location state, reported at once and then each minute: when the permission watchers look at the permissions anew. */
    public final kotlinx.coroutines.flow.Flow createLocationStateReports() {
        return kotlinx.coroutines.flow.FlowKt.flow(new com.dratetec.mobilesdk.sensorengine.internal.GpsStateProducer(new GpsStateRepository(createGpsState()), null));
    }

    /** The engine's location source: fixes from the fused client where Play services has one, else from the platform. */
    public final LocationSource createLocationDataSource() {
        return new LocationSource(new LocationClientProvider(this.appContext), (android.location.LocationManager) this.appContext.getSystemService(Context.LOCATION_SERVICE),
                new HandlerProvider3(), (PermissionWatcher2) this.permissionWatcher.get());
    }

    /**
     * The collector of the location requests: each fix becomes a location record with the device's
     * battery, Wi-Fi and network state at that moment.
     */
    public final StateEventCollector createLocationCollector(EventStateSource locations, TimeProvider3 clock) {
        Context context = this.appContext;
        StateEventSource deviceState = new DeviceStateEventSource(createBatteryInfo(),
                new WifiInfoProvider((android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)),
                new PhoneStateProvider(new NetworkTypeDetector((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                        (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)), new PermissionChecker2(context)));
        return new StateEventCollector(deviceState, locations, clock);
    }
}
