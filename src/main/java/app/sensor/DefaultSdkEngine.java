package app.sensor;

import androidx.work.WorkManager;

import engine.EventConsumer;
import engine.MetricsApi;
import engine.RecorderApi;
import engine.UploadApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The sensor engine built by the engine's component: its twelve managers, switching recording on
 * and off, and for its life the parts of the component it runs in that follow the engine's state.
 */
public final class DefaultSdkEngine implements SdkEngine {
    public final EngineLauncher crashManager;
    public final EngineMonitor permissionsManager;
    public final EngineCleaner recordingManager;
    public final RecorderApi sensorPlayback;
    public final UploadApi sensorRecorder;
    public final FilterEngineAdapter filterEngineManager;
    public final EngineReporter sensorFlowManager;
    public final EngineNotifier tickFileUploadManager;
    public final EventConsumer hardBrakeDetector;
    public final MetricsApi manualStateManager;
    public final api.ImpactManager impactManager;
    public final api.ExternalDiagnosticsSink externalDiagnosticsSink;
    public final SdkEnvironment environment;

    public DefaultSdkEngine(EngineLauncher crashManager, EngineMonitor permissionsManager, EngineCleaner recordingManager, RecorderApi sensorPlayback, UploadApi sensorRecorder, FilterEngineAdapter filterEngineManager, EngineReporter sensorFlowManager, EngineNotifier tickFileUploadManager, EventConsumer hardBrakeDetector, MetricsApi manualStateManager, api.ImpactManager impactManager, api.ExternalDiagnosticsSink externalDiagnosticsSink, SdkEnvironment environment) {
        this.crashManager = crashManager;
        this.permissionsManager = permissionsManager;
        this.recordingManager = recordingManager;
        this.sensorPlayback = sensorPlayback;
        this.sensorRecorder = sensorRecorder;
        this.filterEngineManager = filterEngineManager;
        this.sensorFlowManager = sensorFlowManager;
        this.tickFileUploadManager = tickFileUploadManager;
        this.hardBrakeDetector = hardBrakeDetector;
        this.manualStateManager = manualStateManager;
        this.impactManager = impactManager;
        this.externalDiagnosticsSink = externalDiagnosticsSink;
        this.environment = environment;
    }

    /**
     * Switches the engine on or off: on, the engine enters its mode and runs its pipeline, and its
     * foreground service coordinator keeps the recording service in step with its states; off
     * stops the service through the component's foreground service manager. The tick purge is
     * scheduled only while the engine is off; the daily heartbeat work, which uploads with the
     * signed-in user's identity, only while it is on.
     */
    @Override
    public Object setEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        SdkComponent2 component = ((DefaultEnvironment) environment).component;
        ServiceManager serviceManager = (ServiceManager) component.getRuntimeState();
        WorkManager workManager = WorkManager.getInstance(component.appContext);
        if (enabled) {
            new TickPurgeScheduler(workManager).start();
            new DailyHeartbeatScheduler(workManager).stop();
        } else {
            serviceManager.stopForeground();
            new TickPurgeScheduler(workManager).stop();
            new DailyHeartbeatScheduler(workManager).start();
        }
        // The engine's wake-up geofence (GeofenceManager2) is planted while the engine is on and
        // removed when it is switched off; a wake-up from it plants it anew.
        LifecycleListener wakeupGeofence = component.getStorageSource();
        if (enabled) {
            wakeupGeofence.start();
        } else {
            wakeupGeofence.stop();
        }
        ((DefaultEnvironment) environment).setPipelineEnabled(enabled);
        return Unit.INSTANCE;
    }

    /**
     * For the engine's life, the driving states set by hand (the SDK's manual state manager)
     * become the stateful state changer's transitions, the heartbeats asked for are made and
     * stored (the heartbeat manager), and the recording service follows the engine's state and
     * wake-ups (the component's sync, its foreground service coordinator); a sign-out removes
     * the engine's tick files and preferences (the logout reset), and each change of the device's doze
     * mode is logged (DozeModeLogger); the trip state follows the driving states the engine enters, and
     * each impact the engine takes is sampled as an auxiliary impact tuple at the filter engine's time.
     */
    @Override
    public Object start(Continuation<? super Unit> continuation) {
        SdkComponent2 component = ((DefaultEnvironment) environment).component;
        ManualStateCoordinator manualStateChanger = new ManualStateCoordinator((StateUpdateSource) component.metricsCollector.get(),
                (StateTransitions) component.statefulStateChanger.get(), new OneCmtManualStateProvider());
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, refresh) -> manualStateChanger.refresh(refresh));
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, refresh) -> ((HeartbeatManager) component.heartbeatManager.get()).refresh(refresh));
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, sync) -> new com.dratetec.mobilesdk.sensorengine.internal.ServiceStartLambda(component).run(sync));
        LogoutDataResetter logoutDataReset = new LogoutDataResetter((api.IdProvider) component.deviceSettings, (CoreComponentApi) component.createSensorRecorder(),
                component.appContext.getSharedPreferences("truemotion-recording.preferences", android.content.Context.MODE_PRIVATE));
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, reset) -> logoutDataReset.run(reset));
        PowerSaveModeFlow dozeMode = new PowerSaveModeFlow(new BroadcastReceiverFlows(component.appContext),
                (android.os.PowerManager) component.appContext.getSystemService(android.content.Context.POWER_SERVICE));
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, log) -> dozeMode.getFlow().collect(DozeModeLogger.INSTANCE, log));
        UpdateSource drivingState = (UpdateSource) component.drivingState.get();
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, update) -> drivingState.fetchUpdate(update));
        SensorSampler impacts = (SensorSampler) component.impactSampler.get();
        FilterClockSource clock = new FilterClockSource(component.getFilterEngine());
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) environment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, sample) -> ((CrashEventEmitter) impactManager).events().collect((event, sampled) -> impacts.sample(clock.clockMillis(), sampled), sample));
        return Unit.INSTANCE;
    }

    @Override
    public Object getCrashManager() {
        return crashManager;
    }

    @Override
    public Object getPermissionsManager() {
        return permissionsManager;
    }

    @Override
    public Object getRecordingManager() {
        return recordingManager;
    }

    @Override
    public Object getSensorPlayback() {
        return sensorPlayback;
    }

    @Override
    public Object getSensorRecorder() {
        return sensorRecorder;
    }

    @Override
    public Object getFilterEngineManager() {
        return filterEngineManager;
    }

    @Override
    public Object getSensorFlowManager() {
        return sensorFlowManager;
    }

    @Override
    public Object getTickFileUploadManager() {
        return tickFileUploadManager;
    }

    @Override
    public Object getHardBrakeDetector() {
        return hardBrakeDetector;
    }

    @Override
    public Object getManualStateManager() {
        return manualStateManager;
    }

    @Override
    public Object getImpactManager() {
        return impactManager;
    }

    @Override
    public Object getExternalDiagnosticsSink() {
        return externalDiagnosticsSink;
    }
}
