package app.sensor;

/**
 * Dispatches the engine's events to their listeners.
 */
public interface EventDispatcher {
}
