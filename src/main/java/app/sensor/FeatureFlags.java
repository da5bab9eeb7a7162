package app.sensor;

/**
 * The engine's feature flags.
 */
public interface FeatureFlags {
}
