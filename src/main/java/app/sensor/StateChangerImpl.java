package app.sensor;

/**
 * Changes the engine's state.
 */
public interface StateChangerImpl {
}
