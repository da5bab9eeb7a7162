package engine;

import java.util.LinkedHashSet;
import java.util.Set;

import app.sensor.CollectorRequest;
import app.sensor.FilterEngineTimeProvider;
import app.sensor.SensorChecker;

/**
 * Helpers of the engine's states: the collector requests a device supports, and the filter
 * engine's time.
 */
public final class EngineUtils {
    private EngineUtils() {
    }

    /** The requests whose sensor this device has, in their order. */
    public static Set filterSupported(Set requests, SensorChecker sensorChecker) {
        Set supported = new LinkedHashSet();
        for (Object request : requests) {
            if (sensorChecker.isSupported((CollectorRequest) request)) {
                supported.add(request);
            }
        }
        return supported;
    }

    /** The filter engine's clock in milliseconds. */
    public static long currentTime(FilterEngineTimeProvider filterEngineTimeProvider) {
        return filterEngineTimeProvider.clockMillis();
    }
}
