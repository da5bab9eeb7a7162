package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the parts the sensor state is derived from, as the engine's graph hands them to a
 * {@link SensorStateController} in one piece.
 */
public interface SensorStateStore {
    RecorderFactory getModeConfigurator();

    StateProvider getStateConfigurator();

    CoroutineScope getRecordingScope();

    StatusSource getNoLoManager();

    SensorEngineController2 getEnhancedTripManager();

    EventSource2 getGpsStateWatcher();

    DoubleValueStore getTimedRequests();

    StateFlowSource getStandbyProvider();
}
