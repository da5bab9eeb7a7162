package app.support;

import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * The engine's filter of a state's collector requests by the sensors the device has, under the
 * name the AAOS driving state calls it by.
 */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    public static Set retainSupported(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
