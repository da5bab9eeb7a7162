package api;

/**
 * Detection of phone and tag impacts: the host sends each impact it verified, the crash module
 * takes them as crash events.
 */
public interface ImpactManager extends sensorengine.SensorEngineImpactManager, app.sensor.EventSink2 {
}
