package engine;

import app.sensor.FilterEngineApi;

/**
 * The configuration applied to the filter engine.
 */
public interface FilterEngineConfig {
    /** Configures the given filter engine with this configuration. */
    void applyTo(FilterEngineApi filterEngine);
}
