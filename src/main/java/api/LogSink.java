package api;

/**
 * Where the host takes the engine's log lines.
 */
public interface LogSink extends app.sdk.SensorEngineLogger {
}
