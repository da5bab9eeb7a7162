package app.sensor;

/**
 * Request for the application start information collector.
 */
public final class AppStartInfoConfiguration extends FixedCollectorRequest {
}
