package app.sensor;

/**
 * A source of activity-recognition results.
 */
public interface ActivitySource {
}
