package app.sensor;

import app.sdk.EnhancedTripConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TripModeProvider implements ResultCodes {
    public final SensorEngineController2 enhancedTripManager;

    public TripModeProvider(SensorEngineController2 enhancedTripManager) {
        Intrinsics.checkNotNullParameter(enhancedTripManager, "enhancedTripManager");
        this.enhancedTripManager = enhancedTripManager;
    }

    @Override
    public int currentState() {
        EnhancedTripConfig config = (EnhancedTripConfig) this.enhancedTripManager.getConfig();
        boolean isTripRecording = config.recording;
        boolean isTripPaused = config.paused;

        // Recording and paused gives 1, recording and not paused gives 0, and not recording gives
        // -1 whatever the paused flag.
        int state = isTripRecording && isTripPaused
                ? 1
                : isTripRecording && !isTripPaused
                ? 0
                : -1;

        return state;
    }
}
