package engine;

/**
 * Watches activity and tag changes that wake the engine up.
 */
public interface WakeupActivityManager {
}
