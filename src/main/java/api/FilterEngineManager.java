package api;

/**
 * The filter engine that turns sensor data into tick files.
 */
public interface FilterEngineManager {
}
