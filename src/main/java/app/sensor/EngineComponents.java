/*
 * Accessors for nine engine parts, each returned as the interface type its getter declares, so
 * callers depend only on interfaces.
 */
package app.sensor;

public interface EngineComponents {
    EventStateSource getPermissionSource();

    IndexedFlowProvider getTrackingSettings();

    FlowSource3 getSessionState();

    StateObserver getDataLogger();

    DataStreamSource getDeviceProfile();

    FlowProvider2 getRecordingController();

    GeofenceRegistrar getSensorSource();

    SensorFlowSource getBuildMaster();

    AudioStateSource getLocationProvider();
}
