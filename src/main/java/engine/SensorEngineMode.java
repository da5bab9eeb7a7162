package engine;

/**
 * The mode the sensor engine runs in. The engine runs in the standard mode,
 * StandardSensorEngineMode.
 */
public interface SensorEngineMode extends ExternalDetectorMode, sdk.EngineMode {
}
