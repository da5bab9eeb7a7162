package api;

/**
 * Tells which of the engine's features the host has.
 */
public interface FeatureAvailabilityProvider {
}
