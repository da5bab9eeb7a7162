package app.sensor;

/**
 * A source of telemetry.
 */
public interface TelemetrySource {
}
