package app.sensor;

/**
 * Manages the collect-only state of the engine.
 */
public interface DefaultCollectOnlyStateManager {
}
