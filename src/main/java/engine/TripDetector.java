package engine;

/**
 * The engine's trip part.
 */
public interface TripDetector {
}
