package app.sensor;

/**
 * Accessors for shared engine components, each returning the type declared here.
 */
public interface EngineComponents {
    EventStateSource getPermissionSource();

    IndexedFlowProvider getTrackingSettings();

    SessionState getSessionState();

    StateObserver getDataLogger();

    DataStreamSource getDeviceProfile();

    FlowProvider2 getRecordingController();

    GeofenceRegistrar getSensorSource();

    SensorFlowSource getBuildMaster();

    HeartbeatDataFlusher getLocationProvider();
}
