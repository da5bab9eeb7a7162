package app.sensor;

/**
 * The settings the filter engine is created with.
 */
public interface FilterSettings {
}
