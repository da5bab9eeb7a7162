package app.sensor;

/**
 * One entry of a configuration.
 */
public interface ConfigEntry {
}
