/*
 * Dependency-injection factory that builds one of eight types from up to eight injected providers,
 * with the type chosen by the id fixed at construction. Each get call resolves the providers that
 * product needs in slot order and constructs a fresh instance; nothing is cached. The general
 * constructor takes all eight slots and an explicit id. The two shorter constructors fix the id
 * and fill some slots with shared static providers. What each slot means depends entirely on the
 * id, so a provider whose value does not fit the cast for that id fails with ClassCastException
 * when get runs.
 */
package app.sensor;

import android.content.Context;

import com.talvario.sdk.sensorflowinterface.SensorFlowDelegate;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogger;

public final class ProviderFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;

    /**
     * General form: the caller picks both the id and what each slot holds. Ids 0 to 6 select
     * specific products, and every other value falls through to the default branch.
     */
    public ProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * Fixes id 6, so get builds a LocationTracker. The seventh slot is always the shared
     * sized-buffer factory, and the caller supplies the other seven.
     */
    public ProviderFactory(javax.inject.Provider firstProvider, PermissionWatcherProvider secondProvider, SensorComponentFactory thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider eighthProvider) {
        this.id = 6;
        SizedBufferFactory seventhProvider = SharedFactories.sizedBufferFactory;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * Fixes id 0, so get builds a SensorFlowFactory2. The third slot is the sensor module's
     * default provider and the seventh is the shared logger provider; no argument fills either of
     * them. The second slot accepts any dagger Factory.
     */
    public ProviderFactory(javax.inject.Provider firstProvider, dagger.internal.Factory secondProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, SensorFlowDelegateProvider eighthProvider) {
        this.id = 0;
        FixedProvider thirdProvider = modules.SensorModule.defaultProvider;
        FixedProvider seventhProvider = SharedInstances.sensorFlowLoggerProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        javax.inject.Provider eighthProvider = this.eighthProvider;
        javax.inject.Provider seventhProvider = this.seventhProvider;
        javax.inject.Provider sixthProvider = this.sixthProvider;
        javax.inject.Provider fifthProvider = this.fifthProvider;
        javax.inject.Provider fourthProvider = this.fourthProvider;
        javax.inject.Provider thirdProvider = this.thirdProvider;
        javax.inject.Provider secondProvider = this.secondProvider;
        javax.inject.Provider firstProvider = this.firstProvider;
        switch (id) {
            // Id 0 resolves slots 1, 2 and 4 to 8. The third provider is passed unresolved, so
            // SensorFlowFactory2 can ask it for values later.
            case 0: {
                engine.SensorSettings sensorSettings = (engine.SensorSettings) firstProvider.get();
                FilterEngineProvider2 filterEngineProvider = (FilterEngineProvider2) secondProvider.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) fourthProvider.get();
                Context context = (Context) fifthProvider.get();
                HandlerProvider2 handlerProvider = (HandlerProvider2) sixthProvider.get();
                SensorFlowLogger sensorFlowLogger = (SensorFlowLogger) seventhProvider.get();
                SensorFlowDelegate sensorFlowDelegate = (SensorFlowDelegate) eighthProvider.get();
                return new SensorFlowFactory2(sensorSettings, filterEngineProvider, thirdProvider, dispatcherProvider, context, handlerProvider, sensorFlowLogger, sensorFlowDelegate);
            }
            // Id 1 builds HeartbeatInfoProvider2 from all eight slots in order, with slot 4 read
            // as a StandbyBucketProvider and slot 5 as a LocationAccuracyStateProvider.
            case 1: {
                StringSupplier stringSupplier = (StringSupplier) firstProvider.get();
                PowerSaveChecker powerSaveChecker = (PowerSaveChecker) secondProvider.get();
                Prioritized prioritized = (Prioritized) thirdProvider.get();
                StandbyBucketProvider heartbeatSource = (StandbyBucketProvider) fourthProvider.get();
                LocationAccuracyStateProvider deviceStateSource = (LocationAccuracyStateProvider) fifthProvider.get();
                engine.SensorSettings sensorSettings = (engine.SensorSettings) sixthProvider.get();
                ConfigProvider3 configProvider = (ConfigProvider3) seventhProvider.get();
                ConfigFlowSource analyticsSink = (ConfigFlowSource) eighthProvider.get();
                return new HeartbeatInfoProvider2(stringSupplier, powerSaveChecker, prioritized, heartbeatSource, deviceStateSource, sensorSettings, configProvider, analyticsSink);
            }
            // Id 2 builds DeviceConfigTupleProvider from all eight slots in order; slots 1 and 2
            // hold two different time-provider types and must not be swapped.
            case 2: {
                TimeProvider3 timeProvider = (TimeProvider3) firstProvider.get();
                TimeProvider2 timeProvider2 = (TimeProvider2) secondProvider.get();
                VersionInfo configStore = (VersionInfo) thirdProvider.get();
                VersionProvider versionProvider = (VersionProvider) fourthProvider.get();
                BuildInfo buildInfo = (BuildInfo) fifthProvider.get();
                ConfigProvider3 configProvider = (ConfigProvider3) sixthProvider.get();
                SdkSettingsSource sdkSettingsSource = (SdkSettingsSource) seventhProvider.get();
                ConfigFlowSource analyticsSink = (ConfigFlowSource) eighthProvider.get();
                return new DeviceConfigTupleProvider(timeProvider, timeProvider2, configStore, versionProvider, buildInfo, configProvider, sdkSettingsSource, analyticsSink);
            }
            // Id 3 resolves every slot except the second. TickUploadCoordinator receives that one
            // as a provider and can resolve it when it needs to.
            case 3: {
                RecordingStateManager recordingStateManager = (RecordingStateManager) firstProvider.get();
                TimeProvider3 timeProvider = (TimeProvider3) thirdProvider.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) fourthProvider.get();
                UploaderScheduler uploaderScheduler = (UploaderScheduler) fifthProvider.get();
                CollectionController collectionController = (CollectionController) sixthProvider.get();
                SensorTaskRunner sensorTaskRunner = (SensorTaskRunner) seventhProvider.get();
                StringProvider stringProvider = (StringProvider) eighthProvider.get();
                return new TickUploadCoordinator(recordingStateManager, secondProvider, timeProvider, dispatcherProvider, uploaderScheduler, collectionController, sensorTaskRunner, stringProvider);
            }
            // Id 4 builds SensorSessionStarter from all eight slots in order, with slot 4 read as
            // a FilterEngineConfigurator and slot 8 as a HighSamplingRateAvailabilityChecker.
            case 4: {
                FilterEngineApi filterEngineApi = (FilterEngineApi) firstProvider.get();
                InternalEngineConfiguration internalEngineConfiguration = (InternalEngineConfiguration) secondProvider.get();
                engine.SdkConfiguration2 sdkConfiguration = (engine.SdkConfiguration2) thirdProvider.get();
                FilterEngineConfigurator sessionStore = (FilterEngineConfigurator) fourthProvider.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) fifthProvider.get();
                SensorDataSink sensorDataSink = (SensorDataSink) sixthProvider.get();
                FlowProvider3 flowProvider = (FlowProvider3) seventhProvider.get();
                HighSamplingRateAvailabilityChecker sessionListener = (HighSamplingRateAvailabilityChecker) eighthProvider.get();
                return new SensorSessionStarter(filterEngineApi, internalEngineConfiguration, sdkConfiguration, sessionStore, dispatcherProvider, sensorDataSink, flowProvider, sessionListener);
            }
            // Id 5 builds ForegroundServiceCoordinator from all eight slots in order, with slot 4
            // read as a ServiceManager and slot 6 as a Stoppable.
            case 5: {
                engine.SdkConfiguration2 sdkConfiguration = (engine.SdkConfiguration2) firstProvider.get();
                ConfigRepository configRepository = (ConfigRepository) secondProvider.get();
                DataFeed dataFeed = (DataFeed) thirdProvider.get();
                ServiceManager serviceNotifier = (ServiceManager) fourthProvider.get();
                StateSource stateSource = (StateSource) fifthProvider.get();
                Stoppable stoppable = (Stoppable) sixthProvider.get();
                BuildInfo buildInfo = (BuildInfo) seventhProvider.get();
                ServiceInfoProvider2 serviceInfoProvider = (ServiceInfoProvider2) eighthProvider.get();
                return new ForegroundServiceCoordinator(sdkConfiguration, configRepository, dataFeed, serviceNotifier, stateSource, stoppable, buildInfo, serviceInfoProvider);
            }
            // Id 6 builds LocationTracker. Slot 3 must yield an ActivityRecognitionClient and slot
            // 7 a SizedBuffer, which the id-6 constructor supplies through the shared sized-buffer
            // factory.
            case 6: {
                Context context = (Context) firstProvider.get();
                PermissionWatcher2 permissionWatcher = (PermissionWatcher2) secondProvider.get();
                com.google.android.gms.location.ActivityRecognitionClient locationClient = (com.google.android.gms.location.ActivityRecognitionClient) thirdProvider.get();
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) fourthProvider.get();
                engine.SdkConfiguration2 sdkConfiguration = (engine.SdkConfiguration2) fifthProvider.get();
                ConfigRepository configRepository = (ConfigRepository) sixthProvider.get();
                SizedBuffer sizedBuffer = (SizedBuffer) seventhProvider.get();
                BuildInfo buildInfo = (BuildInfo) eighthProvider.get();
                return new LocationTracker(context, permissionWatcher, locationClient, dispatcherProvider, sdkConfiguration, configRepository, sizedBuffer, buildInfo);
            }
            // Any id not matched above, negative ones included, builds SensorStateController from
            // all eight slots in order. Nothing guards this branch, so an unexpected id lands here
            // instead of failing.
            default: {
                RecorderFactory recorderFactory = (RecorderFactory) firstProvider.get();
                StateProvider stateProvider = (StateProvider) secondProvider.get();
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) thirdProvider.get();
                StatusSource statusSource = (StatusSource) fourthProvider.get();
                SensorEngineController2 sensorEngineController = (SensorEngineController2) fifthProvider.get();
                EventSource2 eventSource = (EventSource2) sixthProvider.get();
                DoubleValueStore diagnosticStore = (DoubleValueStore) seventhProvider.get();
                StateFlowSource stateFlowSource = (StateFlowSource) eighthProvider.get();
                return new SensorStateController(recorderFactory, stateProvider, coroutineScope, statusSource, sensorEngineController, eventSource, diagnosticStore, stateFlowSource);
            }
        }
    }
}
