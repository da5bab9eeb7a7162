package app.support;

import java.util.Set;

import javax.inject.Provider;

import app.sensor.Checks;
import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * The engine's filter of a state's collector requests by the sensors the device has, under the
 * name the AAOS driving state calls it by; and the component factory's default first dependency.
 */
public final class SupportFunctions {
    /** The engine's scope, on the default dispatcher. */
    public static final Provider defaultProvider = Checks.defaultFactory;

    private SupportFunctions() {
    }

    public static Set retainSupported(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
