package app.sensor;

/**
 * Request for the standard collector.
 */
public final class StandardCollectorRequest extends FixedCollectorRequest {
}
