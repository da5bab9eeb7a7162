package app.sensor;

/**
 * A source of trips.
 */
public interface TripSource {
}
