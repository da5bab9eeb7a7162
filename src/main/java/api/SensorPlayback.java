package api;

import kotlinx.coroutines.flow.Flow;

/**
 * Plays recorded sensor data back into the engine.
 */
public interface SensorPlayback {
    /** The sensor data, as a flow. */
    Flow observe();
}
