package app.sensor;

/**
 * What runs when the engine shuts down.
 */
public interface ShutdownActions {
}
