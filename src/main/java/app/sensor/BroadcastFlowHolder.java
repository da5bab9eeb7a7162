/*
 * Turns three system broadcasts (user present, screen on, screen off) into one shared
 * display-state stream. A scan starting from AndroidDisplayState(null) folds each broadcast into
 * the previous state, and the result is shared in the given scope.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.BroadcastFlowLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class BroadcastFlowHolder implements StateObserver {
    public final kotlinx.coroutines.flow.SharedFlow broadcastState;

    public BroadcastFlowHolder(
            ActivityUpdateSubscriber broadcastFlow,
            CoroutineScope scope
    ) {
        Intrinsics.checkNotNullParameter(
                broadcastFlow,
                "broadcastFlow"
        );
        Intrinsics.checkNotNullParameter(scope, "scope");

        Flow flow = broadcastFlow.observe(
                SystemBroadcastAction.userPresent,
                SystemBroadcastAction.screenOn,
                SystemBroadcastAction.screenOff
        );

        AndroidDisplayState display = new AndroidDisplayState(null);
        // Sharing starts eagerly, so the broadcast subscription opens at construction and lasts
        // until the scope ends. A replay of 1 hands each new observer the latest state, and all
        // observers share the one upstream.
        kotlinx.coroutines.flow.SharedFlow combinedFlows = kotlinx.coroutines.flow.FlowKt.shareIn(
                kotlinx.coroutines.flow.FlowKt.scan(
                        flow,
                        display,
                        new BroadcastFlowLambda(3, null)
                ),
                scope,
                kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(),
                1
        );

        this.broadcastState = combinedFlows;
    }

    @Override
    public Flow observeState() {
        return this.broadcastState;
    }
}
