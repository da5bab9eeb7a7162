package sdk;

import app.sdk.EnhancedTripConfig;

/**
 * The sensor engine's state as its controller hands it out: whether it records (its sensors are
 * available) and whether it is paused, as the trip-mode provider reads them.
 */
public final class SensorEngineState extends EnhancedTripConfig {
    public SensorEngineState(boolean recording, boolean paused) {
        super(recording, paused);
    }
}
