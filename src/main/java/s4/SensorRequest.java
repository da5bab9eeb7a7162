package s4;

/**
 * A request for sensor data.
 */
public interface SensorRequest {
}
