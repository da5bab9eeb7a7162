package app.sensor;

/**
 * A source of engine events.
 */
public interface EventSource {
}
