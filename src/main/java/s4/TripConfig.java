package s4;

/**
 * The configuration of trips.
 */
public interface TripConfig {
}
