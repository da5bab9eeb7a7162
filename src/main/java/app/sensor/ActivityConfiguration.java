package app.sensor;

/**
 * Request for the activity collector.
 */
public final class ActivityConfiguration extends FixedCollectorRequest {
}
