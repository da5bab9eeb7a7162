package engine;

import app.sensor.FilterEngineApi;

/**
 * The configuration applied to the filter engine.
 */
public interface FilterEngineConfig {
    /** Sets the filter engine up for this configuration. */
    void applyTo(FilterEngineApi filterEngine);
}
