package timing;

import app.sensor.FilterEngineTimeProvider;

/**
 * Reads the filter engine's clock.
 */
public final class FilterEngineTimes {
    private FilterEngineTimes() {
    }

    /** The filter engine's clock in milliseconds. */
    public static long currentTime(FilterEngineTimeProvider filterEngineTimeProvider) {
        return filterEngineTimeProvider.clockMillis();
    }
}
