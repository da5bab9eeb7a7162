package app.sensor;

/**
 * Reads the configuration.
 */
public interface ConfigReader {
}
