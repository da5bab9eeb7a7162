package app.sensor.engine;

import app.sensor.FilterEngineApi;
import app.sensor.FilterEngineConfigParams;

import javax.inject.Provider;

/**
 * The sensor engine's support functions and its state-changer binding.
 */
public final class EngineSupport {
    /** The engine's state changer: the bus of state transitions. */
    public static final Provider stateChangerProvider = com.bumptech.glide.d_2.f;

    private EngineSupport() {
    }

    /** Applies the parameters a filter-engine configurator made to the filter engine. */
    public static void applyFilterConfig(FilterEngineApi filterEngine, Object filterEngineConfig) {
        ((FilterEngineConfigParams) filterEngineConfig).filterEngineConfig.applyTo(filterEngine);
    }
}
