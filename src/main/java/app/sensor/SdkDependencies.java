/*
 * Declares the accessors the engine graph must implement, both for what the host passed in and for
 * what the engine builds. It also joins two host-facing interfaces into one type. Some accessor
 * names do not match their return types, so callers should rely on the declared type.
 */
package app.sensor;

import android.content.Context;
import engine.AnalyticsSink;
import engine.DeviceSettings;
import engine.SdkConfiguration2;
import engine.SensorSettings;
import okhttp3.OkHttpClient;
import sensor.RuntimeState;

/**
 * The sensor engine's component: what the host gave it and the parts it builds. The get methods
 * hand out shared parts, the create methods build a new part on each call.
 */
public interface SdkDependencies extends core.ApiComponent, engine.ServiceStartHost {
    AnalyticsSink getAnalyticsSink();

    SdkEnvironment getEnvironment();

    ConfigStore getConfigStore();

    BuildInfo getBuildInfo();

    RecorderService getRecorderService();

    StateRepository getStateRepository();

    FilterEngineApi getFilterEngine();

    SensorSettings getSensorSettings();

    /**
     * getSdkSettings returns engine.SdkConfiguration2, while getSdkConfiguration returns a
     * ConfigFlowSource. The two are different types.
     */
    SdkConfiguration2 getSdkSettings();

    SessionHandlerBase createSessionSource();

    LifecycleHooks createSensorRecorder();

    api.SensorSource createSensorSource();

    Flushable createLocationSource();

    SuspendAction createEventSource();

    LifecycleListener getStorageSource();

    Context getContext();

    StateProcessor createStreamSource();

    SuspendProcessor createNetworkSource();

    StateHolder createSessionSource2();

    ConfigProvider3 getCurrentConfig();

    OkHttpClient getHttpClient();

    FilterEngineProvider2 getNetworkState();

    /**
     * The RuntimeState here is the imported sensor.RuntimeState, because a single-type import
     * takes precedence over the same-package app.sensor.RuntimeState.
     */
    RuntimeState getRuntimeState();

    NotificationBuilderProvider getEventRouter();

    DeviceSettings getDeviceSettings();

    ConfigFlowSource getSdkConfiguration();

    StorageAccess getStorage();

    StateSnapshotReader getStateSnapshotReader();

    SuspendAction4 getUploadScheduler();

    StateUpdateSource getMetricsCollector();

    SensorController getRecordingStatus();

    Cancellable createTimeProvider();

    StateSource getDataCollector();

    SensorSchedule getRetryPolicy();

    ForegroundServiceTypeResolver createBuildInfo();

    /**
     * Meets the inherited createEnvironment by returning whatever getEnvironment gives. An
     * implementation only supplies getEnvironment, and nothing new is built despite the create
     * prefix.
     */
    @Override
    default SdkEnvironment createEnvironment() {
        return getEnvironment();
    }
}
