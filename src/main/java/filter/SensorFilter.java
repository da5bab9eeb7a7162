package filter;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * Keeps the collector requests that this device's sensors support.
 */
public final class SensorFilter {
    private SensorFilter() {
    }

    public static Set filterSensors(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
