package app.sensor;

/**
 * The upload server's telemetry endpoints.
 */
public interface TelemetryApi {
}
