package app.support;

import app.sensor.Checks;
import app.sensor.SensorChecker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The session factories' shared functions and the component factory's default first dependency.
 */
public final class SupportFunctions {
    /** The engine's scope, on the default dispatcher. */
    public static final Provider defaultProvider = Checks.defaultFactory;

    private SupportFunctions() {
    }

    /** The collector requests that this device's sensors support. */
    public static Set retainSupported(Set requests, SensorChecker sensorChecker) {
        return availability.SensorAvailability.filterAvailable(requests, sensorChecker);
    }
}
