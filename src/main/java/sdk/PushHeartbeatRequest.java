package sdk;

/**
 * A request, made by push, for a heartbeat.
 */
public interface PushHeartbeatRequest {
}
