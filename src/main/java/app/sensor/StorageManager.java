package app.sensor;

/**
 * Manages the engine's storage.
 */
public interface StorageManager {
}
