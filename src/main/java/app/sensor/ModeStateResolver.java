/*
 * Turns ModeConfigParams into a ConfiguredMode made of a label, the params, a flow of
 * driving-state transitions and a flag. The flag is true only for the automatic UBI and NOLO
 * results. Standby is checked first and wins over any requested mode. External detector, OneCmt
 * and AAOS share the flow of statefulStateChanger, while standby, pause and manual each get a new
 * flow seeded with a fixed state. The automatic branch picks NOLO or UBI from the NoLo settings
 * and the GPS state, then wraps a seeded flow with an update step that holds this resolver.
 */
package app.sensor;

import app.sensor.GpsState;
import com.dratetec.mobilesdk.sensorengine.internal.NoloStateUpdate;
import com.dratetec.mobilesdk.sensorengine.internal.NoloUbiStateUpdate;
import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType;
import com.dratetec.mobilesdk.sensorengine.internal.UbiStateUpdate;

import kotlin.NoWhenBranchMatchedException;

/**
 * Resolves the requested mode into a {@link ConfiguredMode} together with the
 * flow of driving states for that mode.
 */
public final class ModeStateResolver implements RecorderFactory {
    public final StateChanger stateChanger;
    public final StateChanger statefulStateChanger;

    public ModeStateResolver(StateChanger stateChanger, StateChanger statefulStateChanger) {
        Intrinsics.checkNotNullParameter(stateChanger, "stateChanger");
        Intrinsics.checkNotNullParameter(statefulStateChanger, "statefulStateChanger");
        this.stateChanger = stateChanger;
        this.statefulStateChanger = statefulStateChanger;
    }

    /**
     * Creates a state flow that starts at the given driving state.
     */
    private kotlinx.coroutines.flow.MutableStateFlow mockRecording(DrivingState3 initialState) {
        // Each call makes a new MutableStateFlow seeded with NO_CHANGE and the label "Initial
        // State", so no two modes share a seeded flow.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new StateTransition(initialState, "Initial State", StateChangeType.NO_CHANGE));
        return mutableStateFlow;
    }

    @Override
    public ConfiguredMode createRecorder(ModeConfigParams modeConfigParams) {
        ConfiguredMode recorderInstance;
        Intrinsics.checkNotNullParameter(modeConfigParams, "modeConfigParams");
        
        // Checked before requestedMode, so a standby request gives STANDBY with a PAUSED flow
        // whatever mode was asked for.
        if (modeConfigParams.inStandby) {
            recorderInstance = new ConfiguredMode(
                    "STANDBY", modeConfigParams, mockRecording(DrivingState3.PAUSED), false);
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.externalDetector)) {
            StateChanger statefulSTateChanger = this.statefulStateChanger;
            // The three statefulStateChanger modes all get the same changer's stateFlow, and none
            // of them sets the flag.
            recorderInstance = new ConfiguredMode("EXTERNAL_DETECTOR", modeConfigParams,statefulSTateChanger.stateFlow(), false);
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.oneCmt)) {
            StateChanger statefulCTateChanger = this.statefulStateChanger;
            recorderInstance = new ConfiguredMode("ONE_CMT", modeConfigParams, statefulCTateChanger.stateFlow(), false);
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.automatic)) {
            NoLoState noLoState = modeConfigParams.noLoState;
            DrivingState3 drivingState = DrivingState3.UBI;
            GpsState gpsState = modeConfigParams.gpsState;
            // NoLo counts only when it is both available and enabled. Otherwise the UBI-only
            // branch below is used.
            if (noLoState.available && noLoState.enabled) {
                // With NoLo on, GPS ordinal 1 gives UBI, ordinals 0, 2 and 3 fall through to NOLO,
                // and any other ordinal throws.
                int ordinal = gpsState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        kotlinx.coroutines.flow.MutableStateFlow ubiFlow = mockRecording(drivingState);
                        NoloUbiStateUpdate ubiUpdate = new NoloUbiStateUpdate(this, null);
                        // Returns early, so this UBI mode uses NoloUbiStateUpdate rather than the
                        // UbiStateUpdate of the branch without NoLo.
                        return new ConfiguredMode("UBI", modeConfigParams, new kotlinx.coroutines.flow.n_2(ubiFlow, ubiUpdate), true);
                    }
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                kotlinx.coroutines.flow.MutableStateFlow noloFlow = mockRecording(DrivingState3.NOLO);
                NoloStateUpdate noloUpdate = new NoloStateUpdate(this, null);
                recorderInstance = new ConfiguredMode("NOLO", modeConfigParams, new kotlinx.coroutines.flow.n_2(noloFlow, noloUpdate), true);
            } else {
                // Without NoLo, ordinal 1 keeps the UBI seed and ordinals 0, 2 and 3 switch it to
                // UBI_ALTERNATE. Example: ordinal 2 gives the label UBI with initial state
                // UBI_ALTERNATE.
                int ordinal = gpsState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        drivingState = DrivingState3.UBI_ALTERNATE;
                    }
                } else {
                    drivingState = DrivingState3.UBI_ALTERNATE;
                }
                kotlinx.coroutines.flow.MutableStateFlow ubiFlow = mockRecording(drivingState);
                UbiStateUpdate ubiUpdate = new UbiStateUpdate(this, null);
                recorderInstance = new ConfiguredMode("UBI", modeConfigParams, new kotlinx.coroutines.flow.n_2(ubiFlow, ubiUpdate), true);
            }
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.pause)) {
            // Pause and manual are seeded with a fixed state like standby, and neither sets the
            // flag.
            recorderInstance = new ConfiguredMode("PAUSE", modeConfigParams, mockRecording(DrivingState3.PAUSED), false);
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.manual)) {
            recorderInstance = new ConfiguredMode("MANUAL", modeConfigParams, mockRecording(DrivingState3.MANUAL), false);
        } else if (Intrinsics.areEqual(modeConfigParams.requestedMode, SensorStateMarkers.aaos)) {
            StateChanger aaosStateChanger = this.statefulStateChanger;
            recorderInstance = new ConfiguredMode("AAOS", modeConfigParams, aaosStateChanger.stateFlow(), false);
        } else {
            // A requested mode not listed above throws here rather than falling back to a default.
            throw new NoWhenBranchMatchedException();
        }
        return recorderInstance;
    }
}
