package app.sensor;

/**
 * Request for the windowed driving-state collector.
 */
public final class DrivingStateConfiguration extends FixedCollectorRequest {
}
