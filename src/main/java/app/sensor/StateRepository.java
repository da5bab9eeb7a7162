package app.sensor;

/**
 * Keeps the engine's state.
 */
public interface StateRepository {
}
