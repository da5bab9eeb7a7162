package clock;

import app.sensor.FilterEngineTimeProvider;

/**
 * Reads the filter engine's clock.
 */
public final class ClockUtils {
    private ClockUtils() {
    }

    /** The filter engine's clock in milliseconds. */
    public static long filterEngineMillis(FilterEngineTimeProvider filterEngineTimeProvider) {
        return filterEngineTimeProvider.clockMillis();
    }
}
