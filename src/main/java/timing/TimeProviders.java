package timing;

import app.sensor.FilterEngineTimeProvider;

/**
 * Reads the filter engine's clock.
 */
public final class TimeProviders {
    private TimeProviders() {
    }

    /** The filter engine's clock in milliseconds. */
    public static long currentTimeMillis(FilterEngineTimeProvider filterEngineTimeProvider) {
        return filterEngineTimeProvider.clockMillis();
    }
}
