/*
 * Builds a flow that is re-evaluated on each device idle mode changed broadcast. It starts with a
 * value produced by PowerSaveModeTransform before any broadcast arrives, and it drops consecutive
 * repeats.
 */
package app.sensor;

import android.os.PowerManager;

import com.dratetec.mobilesdk.sensorengine.internal.PowerSaveModeTransform;

import kotlinx.coroutines.flow.Flow;

public final class PowerSaveModeFlow implements FlowSource4 {
    public final ActivityUpdateSubscriber broadcastFlow;
    public final PowerManager powerManager;

    public PowerSaveModeFlow(ActivityUpdateSubscriber broadcastFlow, PowerManager powerManager) {
        Intrinsics.checkNotNullParameter(broadcastFlow, "broadcastFlow");
        Intrinsics.checkNotNullParameter(powerManager, "powerManager");
        this.broadcastFlow = broadcastFlow;
        this.powerManager = powerManager;
    }

    @Override
    public final Flow getFlow() {
        NamedComponent[] actions = {SystemBroadcastAction.deviceIdleModeChanged};
        Flow isPowerSaveModeFlow = new SwitchedFlow(this.broadcastFlow.observe(actions), this, 7);
        PowerSaveModeTransform block = new PowerSaveModeTransform(this, null);
        // onStart runs the transform before the broadcast flow is collected, so a collector sees a
        // value at once. distinctUntilChanged then turns a sequence A, A, B into A, B.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.onStart(isPowerSaveModeFlow, block));
    }
}
