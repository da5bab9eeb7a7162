package app.sensor;

/**
 * Request for the plain tuple collector.
 */
public final class PlainTupleConfiguration extends FixedCollectorRequest {
}
