package app.sensor;

/**
 * The state of a session.
 */
public interface SessionState {
}
