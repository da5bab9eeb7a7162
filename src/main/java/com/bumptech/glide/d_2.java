package com.bumptech.glide;

import app.sensor.ConverterProvider;
import app.sensor.DataConverter;
import app.sensor.StateConfigParams;
import app.sensor.StateTransitionBus;

import javax.inject.Provider;

/**
 * The engine's own static providers that R8 parked under this name: each builds its product anew
 * on every get(), as the engine's object factory does for the same classes.
 */
public final class d_2 {
    /** The converter of raw sensor values. */
    public static final ConverterProvider e = DataConverter::new;

    /** The state changer: the bus that carries the state machine's transitions. */
    public static final Provider<StateTransitionBus> f = StateTransitionBus::new;

    /**
     * Whether the state is built with enhanced trip data: the engine's enhanced-trip state, as the
     * mode was configured with it, is available and switched on.
     */
    public static boolean c(StateConfigParams params) {
        Object state = params.configuredMode.modeConfigParams.enhancedTripRecordingState;
        return state instanceof sdk.SensorEngineState && ((sdk.SensorEngineState) state).isActive();
    }

    private d_2() {
    }
}
