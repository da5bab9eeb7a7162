package config;

/**
 * The standard mode under the name the filter-engine wiring uses.
 */
public interface OneCmtMode extends engine.SensorEngineMode {
}
