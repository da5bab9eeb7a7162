package engine;

/**
 * The settings of the engine's notifications.
 */
public interface NotificationSettings {
}
