package app.sensor;

/**
 * A source of state events.
 */
public interface StateEventSource {
}
