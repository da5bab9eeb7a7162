package app.sensor;

/**
 * Request for the simple tuple collector.
 */
public final class SimpleTupleConfiguration extends FixedCollectorRequest {
}
