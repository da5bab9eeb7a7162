package app.sensor;

/**
 * A key-value store.
 */
public interface KeyValueStore {
}
