package sensors;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * Keeps the collector requests that this device's sensors support.
 */
public final class SensorAvailability {
    private SensorAvailability() {
    }

    public static Set filterSupported(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
