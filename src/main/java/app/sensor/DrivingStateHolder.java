/*
 * Keeps the current driving state in a MutableStateFlow that starts at NOT_DRIVING. setState
 * rejects null and publishes the new value, and observeUpdates hands out a read-only view, so
 * collectors see the latest state first and then each distinct change.
 */
package app.sensor;

public final class DrivingStateHolder implements engine.DrivingStateStore, StateUpdateSource {
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState.NOT_DRIVING);

    @Override
    public void setState(com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stateFlow.setValue(state);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeUpdates() {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }
}
