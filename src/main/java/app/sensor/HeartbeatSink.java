package app.sensor;

/**
 * Who asked for a heartbeat; null when the engine itself asks.
 */
public interface HeartbeatSink {
}
