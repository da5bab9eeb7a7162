package sensorengine;

/**
 * The engine's impact detection as the host SDK's crash module holds it.
 */
public interface SensorEngineImpactManager {
}
