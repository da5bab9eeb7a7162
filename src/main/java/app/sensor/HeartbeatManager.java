package app.sensor;

/**
 * Manages the engine's heartbeats.
 */
public interface HeartbeatManager {
}
