package app.sensor;

/**
 * Handles state updates.
 */
public interface StateUpdateHandler {
}
