package app.sensor;

/**
 * Told when a state changes.
 */
public interface StateListener {
}
