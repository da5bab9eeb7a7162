/*
 * Builds the state machine named "PAUSED" from the given parameters, with fixed sets of collector
 * requests and sensor states. The sensor checker is added to the request set alongside the fixed
 * requests.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.StateReason;

import ops.HashOps;

import org.jetbrains.annotations.NotNull;

public final class PausedStateFactory implements StateFactory {

    @NotNull
    public final SensorChecker sensorChecker;

    public PausedStateFactory(@NotNull SensorChecker sensorChecker2) {
        Intrinsics.checkNotNullParameter(sensorChecker2, "sensorChecker");
        this.sensorChecker = sensorChecker2;
    }

    @Override
    @NotNull
    public StateMachine create(@NotNull StateConfigParams stateConfigParams) {
        Intrinsics.checkNotNullParameter(stateConfigParams, "params");
        // Each call creates new request and state objects, apart from the INSTANCE and DEFAULT
        // singletons. The three false flags and StateReason.NONE are fixed for this state.
        return new StateMachine("PAUSED", HashOps.plus(SensorUtils.setOf(new CollectorRequest[]{DefaultFilter.INSTANCE, DefaultConfiguration.DEFAULT, new ActivityRequest(), new LocationRequest(), new WifiScanListTupleConfiguration()}), this.sensorChecker), SensorUtils.setOf(new SensorState[]{DefaultSensorSampler.INSTANCE, new DownsamplingConfiguration(0.0d, false, false, 3839), new DataFinalizationConfig(false), DefaultSensorStateHolder.INSTANCE, StationaryState.INSTANCE, RunningState.INSTANCE, new PowerPolicy(0, false, 6)}), stateConfigParams, false, false, false, StateReason.NONE);
    }
}
