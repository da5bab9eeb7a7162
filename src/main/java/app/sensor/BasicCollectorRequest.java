package app.sensor;

/**
 * Request for the basic device-state collector.
 */
public final class BasicCollectorRequest extends FixedCollectorRequest {
}
