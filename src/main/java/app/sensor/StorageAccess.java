package app.sensor;

/**
 * Access to the engine's storage.
 */
public interface StorageAccess {
}
