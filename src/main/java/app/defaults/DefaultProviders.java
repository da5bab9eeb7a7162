package app.defaults;

import app.sensor.FilterSettings;
import app.sensor.StaticProvider;

/**
 * The component factory's bindings that need no dependency.
 */
public final class DefaultProviders {
    /** The filter engine host's settings: the filter engine is created with none of its own. */
    public static final StaticProvider FILTER_SETTINGS = () -> new FilterSettings() {
    };

    private DefaultProviders() {
    }
}
