package app.sensor;

/**
 * An event in a data collection session.
 */
public interface SessionEvent {
}
