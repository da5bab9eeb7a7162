package app.sensor;

/**
 * Manages the engine's heartbeats: the heartbeat coordinator that heartbeats are switched on and
 * off through.
 */
public interface HeartbeatManager extends SensorToggle {
}
