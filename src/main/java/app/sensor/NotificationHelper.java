package app.sensor;

/**
 * Helps the engine build its notifications.
 */
public interface NotificationHelper {
}
