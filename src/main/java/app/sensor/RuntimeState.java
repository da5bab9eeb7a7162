package app.sensor;

/**
 * The engine's runtime state.
 */
public interface RuntimeState {
}
