package providers;

import app.sensor.CollectorRegistry;
import app.sensor.HandlerDispatchers;
import app.sensor.HandlerProvider3;

import javax.inject.Provider;

/**
 * The service factory's bindings that need no dependency.
 */
public final class StaticProviders {
    /** The engine's dispatchers, on the engine's handler threads. */
    public static final Provider defaultProvider = () -> new HandlerDispatchers(new HandlerProvider3());

    /** The registry of the collectors' states. */
    public static final Provider collectorRegistryProvider = CollectorRegistry::new;

    private StaticProviders() {
    }
}
