package app.sensor;

/**
 * Manages the engine's upload queue.
 */
public interface QueueManager {
}
