package app.sensor;

/**
 * Request for the status tuple collector.
 */
public final class StatusTupleConfiguration extends FixedCollectorRequest {
}
