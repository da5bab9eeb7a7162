package app.sensor;

/**
 * The engine's storage.
 */
public interface StorageImpl {
}
