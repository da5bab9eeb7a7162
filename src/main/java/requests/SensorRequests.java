/*
 * Hands the request set and the checker straight to EngineUtils.filterSupported and returns its
 * result as it is, adding no step.
 */
package requests;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * The collector requests a device supports (EngineUtils.filterSupported).
 */
public final class SensorRequests {
    private SensorRequests() {
    }

    public static Set filterAvailable(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
