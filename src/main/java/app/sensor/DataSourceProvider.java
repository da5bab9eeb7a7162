/*
 * Builds one of nineteen objects from four injected providers, with kind choosing which. get calls
 * the providers' get() from first to fourth and casts each result to the type that case expects.
 * Every case except 8 passes those values to a new object, so in those cases each call returns a
 * new instance. Case 8 instead picks one of three providers by the engine's playback mode and
 * returns whatever that provider gives. Any kind outside 0 to 17, negative values included, falls
 * to the default branch and builds a ConfigPipeline.
 */
package app.sensor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;

import javax.inject.Provider;
import dagger.internal.Factory;

import kotlin.NoWhenBranchMatchedException;

import engine.SdkConfiguration2;
import sdk.SdkRetryConfig;
import sdk.SdkSettings;

public final class DataSourceProvider implements Factory {
    /**
     * Fixed at construction; it selects the branch in get and so decides what type each of the
     * four providers must yield.
     */
    public final int kind;
    /**
     * Its role depends on kind: for example a Context in case 0, a SuspendAction in case 1 and the
     * engine configuration in case 8.
     */
    public final Provider firstSource;
    public final Provider secondSource;
    public final Provider thirdSource;
    public final Provider fourthSource;

    /**
     * kind comes last here but first among the fields. Any Provider is accepted, since types are
     * checked only by the casts in get.
     */
    public DataSourceProvider(Provider firstSource, Provider secondSource, Provider thirdSource, Provider fourthSource, int kind) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final Object get() {
        // Fields are copied to locals first. Each case reads them from first to fourth, which
        // fixes the order in which the providers are asked for values.
        int kind = this.kind;
        Provider fourthSource = this.fourthSource;
        Provider thirdSource = this.thirdSource;
        Provider secondSource = this.secondSource;
        Provider firstSource = this.firstSource;
        switch (kind) {
            case 0: {
                // A provider that yields an object of another type fails here with
                // ClassCastException; the same holds for each cast below.
                Context context = (Context) firstSource.get();
                PermissionChecker3 permissionChecker = (PermissionChecker3) secondSource.get();
                LocationClientProvider2 locationClientProvider2 = (LocationClientProvider2) thirdSource.get();
                // Cast to the Play services GeofencingClient, the type ServiceProvider kind 27
                // returns.
                com.google.android.gms.location.GeofencingClient fusedClient = (com.google.android.gms.location.GeofencingClient) fourthSource.get();
                return new GeofenceManager2(context, permissionChecker, locationClientProvider2, fusedClient);
            }
            case 1: {
                // Cases 1 and 11 take the same SuspendAction, Flushable and LifecycleHooks types.
                // Case 1 adds a SessionHandler and builds an UploadPipeline; case 11 adds a
                // dispatcher and builds a SuspendingLifecycle.
                SuspendAction suspendAction = (SuspendAction) firstSource.get();
                Flushable flushable = (Flushable) secondSource.get();
                SessionHandler sessionHandler = (SessionHandler) thirdSource.get();
                LifecycleHooks lifecycleHooks = (LifecycleHooks) fourthSource.get();
                return new UploadPipeline(suspendAction, flushable, sessionHandler, lifecycleHooks);
            }
            case 2: {
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) firstSource.get();
                ConfigRepository configRepository = (ConfigRepository) secondSource.get();
                TimeProvider2 timeProvider2 = (TimeProvider2) thirdSource.get();
                LabelSource labelSource = (LabelSource) fourthSource.get();
                return new RecordingStarter(dispatcherProvider2, configRepository, timeProvider2, labelSource);
            }
            case 3: {
                ValueFetcher valueFetcher = (ValueFetcher) firstSource.get();
                TimeProvider3 timeProvider3 = (TimeProvider3) secondSource.get();
                SdkConfiguration2 sdkConfiguration2 = (SdkConfiguration2) thirdSource.get();
                SdkSettings sdkSettings = (SdkSettings) fourthSource.get();
                return new TimedValueSource(valueFetcher, timeProvider3, sdkConfiguration2, sdkSettings);
            }
            case 4: {
                AudioManager audioManager = (AudioManager) firstSource.get();
                // A BluetoothAdapter, the type ServiceProvider kind 1 returns, goes to
                // AudioRouteFlowSource together with the audio manager and permission checker.
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) secondSource.get();
                PermissionChecker3 permissionChecker = (PermissionChecker3) thirdSource.get();
                BuildInfo buildInfo = (BuildInfo) fourthSource.get();
                return new AudioRouteFlowSource(audioManager, bluetoothAdapter, permissionChecker, buildInfo);
            }
            case 5: {
                // Two providers of the same UploadTarget type; their order alone decides which
                // becomes the primary target and which the secondary.
                UploadTarget primaryUploadTarget = (UploadTarget) firstSource.get();
                UploadTarget secondaryUploadTarget = (UploadTarget) secondSource.get();
                FileUploader fileUploader = (FileUploader) thirdSource.get();
                FileListProcessor fileListProcessor = (FileListProcessor) fourthSource.get();
                return new FileUploadSetup(primaryUploadTarget, secondaryUploadTarget, fileUploader, fileListProcessor);
            }
            case 6: {
                PermissionChecker3 permissionChecker = (PermissionChecker3) firstSource.get();
                LocationManager locationManager = (LocationManager) secondSource.get();
                LocationSettingsHolder locationSettingsHolder = (LocationSettingsHolder) thirdSource.get();
                BuildInfo buildInfo = (BuildInfo) fourthSource.get();
                return new LocationAuthorizationChecker(permissionChecker, locationManager, locationSettingsHolder, buildInfo);
            }
            case 7: {
                FlowSource flowSource = (FlowSource) firstSource.get();
                ResultCodes resultCodes = (ResultCodes) secondSource.get();
                SampleCounter sampleCounter = (SampleCounter) thirdSource.get();
                FlowSource5 flowSource5 = (FlowSource5) fourthSource.get();
                return new HeartbeatFeaturesProvider(flowSource, resultCodes, sampleCounter, flowSource5);
            }
            case 8: {
                // Only the first provider is read as a value here. The other three stay providers
                // until one is chosen below.
                InternalEngineConfiguration engineConfiguration = (InternalEngineConfiguration) firstSource.get();
                Intrinsics.checkNotNullParameter(engineConfiguration, "engineConfiguration");
                // These labels give the providers' roles: the second is for real data, the third
                // for playback and the fourth for recording; the switch below follows the same
                // mapping.
                Intrinsics.checkNotNullParameter(secondSource, "realDataSources");
                Intrinsics.checkNotNullParameter(thirdSource, "playbackDataSources");
                Intrinsics.checkNotNullParameter(fourthSource, "recordingDataSources");
                Provider selectedSource;
                // Example: playbackMode RECORD picks fourthSource, so the recording sources are
                // used; NONE picks the real sources and PLAYBACK the playback ones. Any mode not
                // listed throws NoWhenBranchMatchedException.
                switch (engineConfiguration.playbackMode) {
                    case NONE:
                        selectedSource = secondSource;
                        break;
                    case RECORD:
                        selectedSource = fourthSource;
                        break;
                    case PLAYBACK:
                        selectedSource = thirdSource;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Only the selected provider is invoked, and the other two are not asked for a
                // value in this call. Whichever provider can be chosen must yield an
                // EngineComponents, or the cast fails.
                Object instance = selectedSource.get();
                Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
                return (EngineComponents) instance;
            }
            case 9: {
                SdkConfiguration2 sdkConfiguration2 = (SdkConfiguration2) firstSource.get();
                RecorderFactory2 recorderFactory2 = (RecorderFactory2) secondSource.get();
                ChannelFlowProvider provider = (ChannelFlowProvider) thirdSource.get();
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourthSource.get();
                return new PabloSessionManager(sdkConfiguration2, recorderFactory2, provider, coroutineScope);
            }
            case 10: {
                RecordingWriterFactory recordingWriterFactory = (RecordingWriterFactory) firstSource.get();
                DispatcherProvider2 dp2 = (DispatcherProvider2) secondSource.get();
                TimeProvider3 timeProvider = (TimeProvider3) thirdSource.get();
                // Receives InternalEngineConfiguration as a value, the same type case 8 uses to
                // choose its data sources.
                InternalEngineConfiguration config = (InternalEngineConfiguration) fourthSource.get();
                return new RecordingCoordinator(recordingWriterFactory, dp2, timeProvider, config);
            }
            case 11: {
                SuspendAction suspendAction11 = (SuspendAction) firstSource.get();
                Flushable flushable11 = (Flushable) secondSource.get();
                LifecycleHooks lifecycleHooks11 = (LifecycleHooks) thirdSource.get();
                DispatcherProvider2 dispatcherProvider211 = (DispatcherProvider2) fourthSource.get();
                return new SuspendingLifecycle(suspendAction11, flushable11, lifecycleHooks11, dispatcherProvider211);
            }
            case 12: {
                LocationClientProvider2 locationClientProvider2 = (LocationClientProvider2) firstSource.get();
                LocationManager locationManager = (LocationManager) secondSource.get();
                HandlerProvider2 handlerProvider2 = (HandlerProvider2) thirdSource.get();
                PermissionWatcher2 permissionWatcher2 = (PermissionWatcher2) fourthSource.get();
                return new LocationSource(locationClientProvider2, locationManager, handlerProvider2, permissionWatcher2);
            }
            case 13: {
                Context context = (Context) firstSource.get();
                BuildInfo buildInfo = (BuildInfo) secondSource.get();
                PermissionChecker3 permissionChecker = (PermissionChecker3) thirdSource.get();
                com.google.android.gms.location.ActivityRecognitionClient activityRecognitionClient = (com.google.android.gms.location.ActivityRecognitionClient) fourthSource.get();
                return new ActivityTransitionManager(context, buildInfo, permissionChecker, activityRecognitionClient);
            }
            case 14: {
                SensorStatus batteryInfo = (SensorStatus) firstSource.get();
                IndexedFlowProvider flowProvider = (IndexedFlowProvider) secondSource.get();
                TimeProvider3 timeProvider = (TimeProvider3) thirdSource.get();
                // Two time sources of different types, TimeProvider3 then TimeProvider2, go to
                // TriggerSensorCollector in that order.
                TimeProvider2 timeProvider2 = (TimeProvider2) fourthSource.get();
                return new TriggerSensorCollector(batteryInfo, flowProvider, timeProvider, timeProvider2);
            }
            case 15: {
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) firstSource.get();
                SensorTaskRunner sensorTaskRunner = (SensorTaskRunner) secondSource.get();
                FileRemover fileRemover = (FileRemover) thirdSource.get();
                // The same SdkRetryConfig type also feeds the default branch's ConfigPipeline.
                SdkRetryConfig sdkRetryConfig = (SdkRetryConfig) fourthSource.get();
                return new FileCleanupTask(dispatcherProvider2, sensorTaskRunner, fileRemover, sdkRetryConfig);
            }
            case 16: {
                BluetoothHeadsetAudio dataRecorderSource = (BluetoothHeadsetAudio) firstSource.get();
                HeadphoneJackAudio batchUploadQueue = (HeadphoneJackAudio) secondSource.get();
                BuildInfo buildInfo = (BuildInfo) thirdSource.get();
                PermissionChecker3 permissionChecker = (PermissionChecker3) fourthSource.get();
                return new AudioRouteResolver(dataRecorderSource, batchUploadQueue, buildInfo, permissionChecker);
            }
            case 17: {
                SdkConfiguration2 sdkConfiguration2 = (SdkConfiguration2) firstSource.get();
                SensorDataSink sensorDataSink = (SensorDataSink) secondSource.get();
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) thirdSource.get();
                // GsonHolder is the type ServiceProvider kind 26 builds by wrapping a Gson.
                GsonHolder gsonHolder = (GsonHolder) fourthSource.get();
                return new SdkStartup(sdkConfiguration2, sensorDataSink, dispatcherProvider2, gsonHolder);
            }
            // Reached for kind 18 and for any value outside 0 to 17. An unexpected kind therefore
            // builds a ConfigPipeline, or fails one of these casts, instead of reporting an
            // unknown kind.
            default: {
                DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) firstSource.get();
                HeartbeatDataStore heartbeatDataStore = (HeartbeatDataStore) secondSource.get();
                HeartbeatProcessor heartbeatProcessor = (HeartbeatProcessor) thirdSource.get();
                SdkRetryConfig sdkRetryConfig = (SdkRetryConfig) fourthSource.get();
                return new ConfigPipeline(dispatcherProvider2, heartbeatDataStore, heartbeatProcessor, sdkRetryConfig);
            }
        }
    }
}
