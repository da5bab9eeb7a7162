package app.sensor;

import java.util.concurrent.TimeUnit;

/**
 * The filter engine's clock, in microseconds, and whether the engine is ready to give it.
 */
public interface FilterEngineTimeProvider {
    long getClockMicros();

    boolean isEngineReady();

    /** The clock can be read only once the engine is ready. */
    default boolean isClockAvailable() {
        return isEngineReady();
    }

    /** The filter engine's clock in milliseconds. */
    default long clockMillis() {
        return TimeUnit.MICROSECONDS.toMillis(getClockMicros());
    }
}
