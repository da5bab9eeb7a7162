package app.sensor;

/**
 * Request for the collectors that run with their default settings.
 */
public final class SensorDefaultsConfiguration extends FixedCollectorRequest {
}
