/*
 * Holds the sensor engine state as a StateFlow that pairs sensor availability with an enabled
 * flag. Availability is checked once at construction and then stays fixed. Only the enabled flag
 * changes, through setEnabled.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sdk.SensorEngineState;

public final class SensorStateHolder implements SensorEngineController2 {
    public final boolean sensorAvailable;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public SensorStateHolder(SensorChecker sensorChecker, InternalEngineConfiguration internalConfig) {
        Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        Intrinsics.checkNotNullParameter(internalConfig, "internalConfig");
        boolean available = sensorChecker.isSensorAvailable();
        this.sensorAvailable = available;
        // The enabled flag starts from the configuration's etEnabled.
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SensorEngineState(available, internalConfig.etEnabled));
    }

    @Override
    public kotlinx.coroutines.flow.Flow getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public SensorEngineState getConfig() {
        // Reads the current state synchronously, without collecting the flow.
        return (SensorEngineState) this.stateFlow.getValue();
    }

    @Override
    public Object setEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        // Replaces the whole state but keeps availability. MutableStateFlow drops a value equal to
        // the current one, so collectors see no repeat emission. The call returns without
        // suspending.
        this.stateFlow.setValue(new SensorEngineState(this.sensorAvailable, enabled));
        return Unit.INSTANCE;
    }
}
