package sdk;

/**
 * The standard mode under the name the engine selection uses.
 */
public interface InternalEngineMode extends engine.SensorEngineMode {
}
