package app.sensor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Applies the recording configuration to a state's collector requests: the accelerometer is
 * sampled at the configured rate when one is set.
 */
public final class RequestConfigurator {
    private RequestConfigurator() {
    }

    public static Set applyConfiguration(Set requests, RecordingConfiguration configuration) {
        Set result = new LinkedHashSet();
        for (Object request : requests) {
            if (request instanceof AccelerometerConfiguration && configuration.accelerometerSamplingRate > 0) {
                result.add(new AccelerometerConfiguration(configuration.accelerometerSamplingRate));
            } else {
                result.add(request);
            }
        }
        return result;
    }

    public static Set applyConfig(Set requests, RecordingConfiguration configuration) {
        return applyConfiguration(requests, configuration);
    }
}
