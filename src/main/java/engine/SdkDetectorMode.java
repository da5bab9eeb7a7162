package engine;

/**
 * A mode in which the host SDK's own detector decides when trips start.
 */
public interface SdkDetectorMode extends SensorEngineMode {
}
