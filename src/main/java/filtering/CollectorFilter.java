package filtering;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * Keeps the collector requests that this device's sensors support.
 */
public final class CollectorFilter {
    private CollectorFilter() {
    }

    public static Set retainSupported(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
