package app.sensor;

/**
 * Manages the engine's sensor collectors.
 */
public interface CollectorManager {
}
