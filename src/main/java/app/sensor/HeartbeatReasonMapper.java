package app.sensor;

/**
 * Maps triggers to heartbeat reasons.
 */
public interface HeartbeatReasonMapper {
}
