package api;

/**
 * The details of a notification the engine shows.
 */
public interface NotificationDetails {
}
