package engine;

/**
 * The configuration of a notification of the engine.
 */
public interface NotificationConfig {
}
