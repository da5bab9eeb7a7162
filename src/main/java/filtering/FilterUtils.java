package filtering;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * Keeps the collector requests that this device's sensors support.
 */
public final class FilterUtils {
    private FilterUtils() {
    }

    public static Set applySensorCheck(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
