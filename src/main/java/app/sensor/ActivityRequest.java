package app.sensor;

/**
 * Request for activity updates while paused.
 */
public final class ActivityRequest extends FixedCollectorRequest {
}
