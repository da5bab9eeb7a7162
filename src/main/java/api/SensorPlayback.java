package api;

import kotlinx.coroutines.flow.Flow;

/**
 * Plays recorded sensor data back into the engine.
 */
public interface SensorPlayback extends app.sensor.RecorderService, engine.RecorderApi {
    /** The sensor data, as a flow. */
    Flow observe();
}
