package api;

/**
 * The flow of sensor data to on-device inference.
 */
public interface SensorFlowManager {
    void stop();
}
