/*
 * Derives an integer trip state from the engine controller's current configuration, read fresh on
 * each call.
 */
package app.sensor;

import sdk.SensorEngineState;
import kotlin.jvm.internal.Intrinsics;

public final class TripModeProvider implements ResultCodes {
    public final SensorEngineController2 enhancedTripManager;

    public TripModeProvider(SensorEngineController2 enhancedTripManager) {
        Intrinsics.checkNotNullParameter(enhancedTripManager, "enhancedTripManager");
        this.enhancedTripManager = enhancedTripManager;
    }

    @Override
    public int currentState() {
        // getConfig must return a SensorEngineState; any other type throws ClassCastException
        // here, and null throws on the field reads below.
        SensorEngineState config = (SensorEngineState) this.enhancedTripManager.getConfig();
        boolean isTripRecording = config.available;
        boolean isTripPaused = config.enabled;

        // Available and switched on gives 1, available and off gives 0, and not available gives
        // -1 whatever the switch.
        int state = isTripRecording && isTripPaused
                ? 1
                : isTripRecording && !isTripPaused
                ? 0
                : -1;

        return state;
    }
}
