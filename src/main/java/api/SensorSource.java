package api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow of sensor data that can be switched on and off.
 */
public interface SensorSource {
    Flow sensorFlow();

    Object setEnabled(boolean enabled, Continuation continuation);
}
