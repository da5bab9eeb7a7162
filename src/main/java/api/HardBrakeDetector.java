package api;

/**
 * Detection of hard braking.
 */
public interface HardBrakeDetector extends sensorengine.SensorEngineHardBrakeDetector {
}
