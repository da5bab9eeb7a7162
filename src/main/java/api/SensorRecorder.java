package api;

import kotlinx.coroutines.flow.Flow;

/**
 * Records the engine's sensor data for later playback.
 */
public interface SensorRecorder {
    /** The sensor data, as a flow. */
    Flow observe();
}
