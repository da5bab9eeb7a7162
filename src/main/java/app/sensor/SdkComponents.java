/*
 * One object hands out every SDK subsystem, plus the coroutine scope it returns. The nested
 * Factory builds that object in a single call from the app Context, an OkHttp client, settings,
 * options, providers, flow sources, callback managers and filter-engine hooks.
 */
package app.sensor;

import android.content.Context;

import api.CallbackManager;
import api.DataProvider;
import api.DetectOptions;
import engine.DeviceSettings;
import api.FeatureAvailabilityProvider;
import engine.SdkConfiguration2;
import api.SdkVersionProvider;

public interface SdkComponents {
    EngineController getEngineController();

    SessionManager getSessionManager();

    DataUploader getDataUploader();

    StorageManager getStorageManager();

    DiagnosticsReporter getDiagnosticsReporter();

    EventRecorder getEventRecorder();

    EventDispatcher getEventDispatcher();

    PermissionMonitor getPermissionMonitor();

    ServiceLauncher getServiceLauncher();

    StorageCleaner getStorageCleaner();

    HeartbeatScheduler getHeartbeatScheduler();

    CollectorManager getCollectorManager();

    SensorHandlerProvider getSensorHandlerProvider();

    DeviceStateMonitor getDeviceStateMonitor();

    RecordingController getRecordingController();

    /**
     * Exposes the scope through which subsystems can launch coroutines tied to this container.
     */
    kotlinx.coroutines.CoroutineScope getCoroutineScope();

    /**
     * Every dependency arrives in one create call, so an implementation has all inputs before
     * wiring any subsystem. Adding a dependency changes this signature and every implementation of
     * it.
     */
    interface Factory {
        SdkComponents create(
                Context context,
                okhttp3.OkHttpClient sdkClient,
                DeviceSettings deviceSettings,
                DetectOptions detectOptions,
                DataProvider provider,
                SdkVersionProvider sdkVersions,
                SdkConfiguration2 sdkConfiguration,
                FeatureAvailabilityProvider featureAvailabilityProvider,
                StateUpdateSource deviceSettingsProcessor,
                BusinessLogicFlushable businessLogicFlushable,
                StateSource dataSourceFactory,
                ConfigFlowSource rawDataHandler,
                ConfigProvider3 businessLogicController,
                EventListener dataSourceController,
                CallbackManager callbackManager,
                FilterEngineProvider2 filterEngineListenerManager,
                FilterEngineApi legacyEventLogger
        );
    }
}
