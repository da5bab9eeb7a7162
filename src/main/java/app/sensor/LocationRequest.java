package app.sensor;

/**
 * Request for location updates while paused, at the collector's own settings.
 */
public final class LocationRequest extends FixedCollectorRequest {
}
