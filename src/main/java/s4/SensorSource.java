package s4;

import kotlin.coroutines.Continuation;

/**
 * Takes requests for sensor data.
 */
public interface SensorSource {
    Object request(SensorRequest request, Continuation continuation);
}
