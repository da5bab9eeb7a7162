package api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The sensor engine as the host SDK uses it: asynchronous start-up, switching recording on and off,
 * and the engine's managers.
 */
public interface SensorEngine {
    Object initializeAsync(InitData initData, Continuation<? super Unit> continuation);

    Object setActive(boolean isActive, Continuation<? super Unit> continuation);

    /** Starts the engine up with the given start-up data; the same as initializeAsync. */
    default Object run(InitData initData, Continuation<? super Unit> continuation) {
        return initializeAsync(initData, continuation);
    }

    CrashManager getCrashManager();

    PermissionsManager getPermissionsManager();

    RecordingManager getRecordingManager();

    SensorPlayback getSensorPlayback();

    SensorRecorder getSensorRecorder();

    FilterEngineManager getFilterEngineManager();

    SensorFlowManager getSensorFlowManager();

    TickFileUploadManager getTickFileUploadManager();

    HardBrakeDetector getHardBrakeDetector();

    ManualStateManager getManualStateManager();

    ImpactManager getImpactManager();

    ExternalDiagnosticsSink getExternalDiagnosticsSink();
}
