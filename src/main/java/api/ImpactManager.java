package api;

/**
 * Detection of phone and tag impacts.
 */
public interface ImpactManager extends sensorengine.SensorEngineImpactManager {
}
