package app.sensor;

/**
 * Cleans the engine's storage.
 */
public interface StorageCleaner {
}
