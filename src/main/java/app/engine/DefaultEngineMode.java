package app.engine;

/**
 * The standard mode under the name the upload wiring uses.
 */
public interface DefaultEngineMode extends engine.SensorEngineMode {
}
