package sdk;

/**
 * The mode the sensor engine runs in, as the engine's service wiring reads it.
 */
public interface EngineMode {
}
