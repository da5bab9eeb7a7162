package app.sensor;

/**
 * Request for the extra tuple collector.
 */
public final class ExtraTupleConfiguration extends FixedCollectorRequest {
}
