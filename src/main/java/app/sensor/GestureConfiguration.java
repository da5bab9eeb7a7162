package app.sensor;

/**
 * Request for the gesture collector.
 */
public final class GestureConfiguration extends FixedCollectorRequest {
}
