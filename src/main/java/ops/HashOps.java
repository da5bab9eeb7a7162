package ops;

import java.util.Objects;
import java.util.Set;

import app.sensor.SensorChecker;
import engine.EngineUtils;

/**
 * R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31; and the
 * engine's filter of a state's collector requests by the sensors the device has.
 */
public final class HashOps {
    private HashOps() {
    }

    public static int hashFloat(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** The requests whose sensor the device has (EngineUtils.filterSupported). */
    public static Set plus(Set requests, SensorChecker sensorChecker) {
        return EngineUtils.filterSupported(requests, sensorChecker);
    }
}
