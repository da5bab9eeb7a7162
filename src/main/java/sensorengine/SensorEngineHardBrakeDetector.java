package sensorengine;

/**
 * The engine's hard-brake detector as the host SDK holds it.
 */
public interface SensorEngineHardBrakeDetector {
}
