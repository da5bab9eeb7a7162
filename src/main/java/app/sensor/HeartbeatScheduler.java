package app.sensor;

/**
 * Schedules the engine's heartbeats.
 */
public interface HeartbeatScheduler {
}
