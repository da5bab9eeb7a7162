package app.sensor;

/**
 * An activity-recognition event.
 */
public interface ActivityEvent {
}
