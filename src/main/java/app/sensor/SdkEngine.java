package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import engine.ActivitySource;
import engine.CollectorSet;
import engine.FlowSource;
import engine.CrashDetector;
import api.SensorSource;
import engine.EventLogger;
import sdk.SensorEngineApi;
import engine.Uploader;
import engine.Storage;
import engine.TripDetector;

/**
 * Exposes each engine component. Only setEnabled and start suspend. Each component has a second
 * getter, named for the manager it is (getCrashManager for getActivitySource, and so on in the same
 * order); the two getters of a pair hand on to each other, so an engine overrides one of them.
 */
public interface SdkEngine {
    default ActivitySource getActivitySource() { return (ActivitySource) getCrashManager(); }

    default SensorSource getConfig() { return (SensorSource) getPermissionsManager(); }

    default CollectorSet getCollectorSet() { return (CollectorSet) getRecordingManager(); }

    default CrashDetector getCrashDetector() { return (CrashDetector) getSensorPlayback(); }

    default EventLogger getEventLogger() { return (EventLogger) getSensorRecorder(); }

    default SensorEngineApi getLocationSource() { return (SensorEngineApi) getFilterEngineManager(); }

    default s4.SensorSource getNotifier() { return (s4.SensorSource) getSensorFlowManager(); }

    default FlowSource getSensorDataSource() { return (FlowSource) getTickFileUploadManager(); }

    default Storage getStorage() { return (Storage) getHardBrakeDetector(); }

    default TimeSource getTimeSource() { return (TimeSource) getManualStateManager(); }

    default TripDetector getTripDetector() { return (TripDetector) getImpactManager(); }

    default Uploader getUploader() { return (Uploader) getExternalDiagnosticsSink(); }

    /**
     * Suspend toggle. It returns Unit, or the suspended marker.
     */
    Object setEnabled(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Suspend start. It returns Unit, or the suspended marker.
     */
    Object start(Continuation<? super Unit> continuation);

    /** Same as setEnabled. */
    default Object set(boolean enabled, Continuation<? super Unit> continuation) {
        return setEnabled(enabled, continuation);
    }

    default Object getCrashManager() {
        return getActivitySource();
    }

    default Object getPermissionsManager() {
        return getConfig();
    }

    default Object getRecordingManager() {
        return getCollectorSet();
    }

    default Object getSensorPlayback() {
        return getCrashDetector();
    }

    default Object getSensorRecorder() {
        return getEventLogger();
    }

    default Object getFilterEngineManager() {
        return getLocationSource();
    }

    default Object getSensorFlowManager() {
        return getNotifier();
    }

    default Object getTickFileUploadManager() {
        return getSensorDataSource();
    }

    default Object getHardBrakeDetector() {
        return getStorage();
    }

    default Object getManualStateManager() {
        return getTimeSource();
    }

    default Object getImpactManager() {
        return getTripDetector();
    }

    default Object getExternalDiagnosticsSink() {
        return getUploader();
    }
}
