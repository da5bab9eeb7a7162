package app.sensor;

/**
 * Request for the basic tuple collector.
 */
public final class BasicTupleConfiguration extends FixedCollectorRequest {
}
