package timing;

import app.sensor.FilterEngineTimeProvider;

/**
 * Reads the filter engine's clock.
 */
public final class TimeProviderUtils {
    private TimeProviderUtils() {
    }

    /** The filter engine's clock in milliseconds. */
    public static long convert(FilterEngineTimeProvider filterEngineTimeProvider) {
        return filterEngineTimeProvider.clockMillis();
    }
}
