package sdk;

/**
 * The standard mode under the name the service wiring uses.
 */
public interface EngineModeVariant extends engine.SensorEngineMode {
}
