/*
 * Builds one shared stream of state machines from the requested mode and several live sources. A
 * mode given to setMode enters a state flow that starts empty. Once that flow is non-null, it is
 * combined with trip mode, trip state, GPS state and standby state, mapped, and deduplicated. The
 * result is then combined with timed request values and mapped again. Two onEach collectors run on
 * each change before the result is shared in the recording scope. getState only reads the state
 * field, which nothing in this class assigns.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ConsumerFlowBlock;
import com.dratetec.mobilesdk.sensorengine.internal.CombineLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CombineTransform;
import com.dratetec.mobilesdk.sensorengine.internal.DistinctChangesLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ModeChangeCollector;
import com.dratetec.mobilesdk.sensorengine.internal.StateChangeCollector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SensorStateController implements ConfigRepository {
    public final RecorderFactory modeConfigurator;
    public final StateProvider stateConfigurator;
    public final kotlinx.coroutines.flow.SharedFlow stateFlow;
    /**
     * Starts as null so the combined stream waits for a first setMode call; filterNotNull drops
     * that initial null.
     */
    public final MutableStateFlow modeFlow;

    /**
     * Nothing in this class assigns it, so getState returns null until another object sets it.
     */
    public StateMachine state;

    /** Built from the parts a store keeps. */
    public SensorStateController(SensorStateStore store) {
        // Delegates to the main constructor, taking each collaborator from the store in parameter
        // order.
        this(store.getModeConfigurator(), store.getStateConfigurator(), store.getRecordingScope(), store.getNoLoManager(),
                store.getEnhancedTripManager(), store.getGpsStateWatcher(), store.getTimedRequests(), store.getStandbyProvider());
    }

    public SensorStateController(
            RecorderFactory modeConfigurator,
            StateProvider stateConfigurator,
            CoroutineScope recordingScope,
            StatusSource noLoManager,
            SensorEngineController2 enhancedTripManager,
            EventSource2 gpsStateWatcher,
            DoubleValueStore timedRequests,
            StateFlowSource standbyProvider) {

        NullChecks.checkNotNullParameter(modeConfigurator, "modeConfigurator");
        NullChecks.checkNotNullParameter(stateConfigurator, "stateConfigurator");
        NullChecks.checkNotNullParameter(recordingScope, "recordingScope");
        NullChecks.checkNotNullParameter(noLoManager, "noLoManager");
        NullChecks.checkNotNullParameter(enhancedTripManager, "enhancedTripManager");
        NullChecks.checkNotNullParameter(gpsStateWatcher, "gpsStateWatcher");
        NullChecks.checkNotNullParameter(timedRequests, "timedRequests");
        NullChecks.checkNotNullParameter(standbyProvider, "standbyProvider");

        this.modeConfigurator = modeConfigurator;
        this.stateConfigurator = stateConfigurator;

        MutableStateFlow modeFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.modeFlow = modeFlow;

        kotlinx.coroutines.flow.Flow modeStateFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(modeFlow);
        Flow tripMode = noLoManager.observeStatus();
        Flow tripState = enhancedTripManager.getStateFlow();
        Flow gpsState = gpsStateWatcher.observeEvents();
        Flow standbyState = standbyProvider.flow();

        CombineLambda combineLambda = new CombineLambda(null);
        // The five inputs are combined and then deduplicated. A source that re-emits an equal
        // value therefore does not reach the mapping stage.
        Flow combined = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new com.google.firebase.sessions.w_2(3,
                new Flow[]{modeStateFlow, tripMode, tripState, gpsState, standbyState},
                combineLambda));

        // The first mapping stage gets this controller and kind 0; the second stage below gets
        // kind 1.
        Flow stateMachine = new StateMapper(combined, this, 0);
        Flow mode = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(stateMachine);

        DistinctChangesLambda distinctLambda = new DistinctChangesLambda(3, null);
        // transformLatest cancels the work for an earlier value when a new one arrives, so only
        // the newest mode is processed.
        kotlinx.coroutines.flow.Flow distinctState = kotlinx.coroutines.flow.FlowKt.transformLatest(mode, distinctLambda);

        // combine waits until both flows have emitted once, then emits whenever either one
        // changes.
        Flow combinedState = kotlinx.coroutines.flow.FlowKt.combine(
                distinctState,
                timedRequests.observeValue(),
                new CombineTransform(3, null));

        Flow combinedStateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(combinedState);
        Flow stateMapper2 = new StateMapper(combinedStateFlow, this, 1);
        Flow modeChanges = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(
                kotlinx.coroutines.flow.FlowKt.onEach(stateMapper2, new ModeChangeCollector(this, null)));
        Flow stateChanges = kotlinx.coroutines.flow.FlowKt.onEach(modeChanges, new StateChangeCollector(this, null));

        // WhileSubscribed with a zero stop delay stops the upstream as soon as the last subscriber
        // leaves. A replay of 1 hands new subscribers the latest value, and Long.MAX_VALUE keeps
        // that replayed value from expiring.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.shareIn(stateChanges, recordingScope, kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 1);
    }

    @Override
    public final StateMachine getState() {
        return this.state;
    }

    @Override
    public final Flow observeState(String consumer) {
        NullChecks.checkNotNullParameter(consumer, "consumer");

        kotlinx.coroutines.flow.SharedFlow stateFlow = this.stateFlow;
        ConsumerFlowBlock flow = new ConsumerFlowBlock(stateFlow, consumer, null);
        // Each consumer gets its own channel-backed flow over the shared stream, tagged with its
        // name.
        Flow flow2 = kotlinx.coroutines.flow.FlowKt.channelFlow(flow);

        // Capacity 0 with SUSPEND makes a rendezvous: the producer waits until the consumer takes
        // each value, so no value is dropped or conflated.
        return kotlinx.coroutines.flow.FlowKt.buffer(flow2, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public final void setMode(RequestedMode mode) {
        NullChecks.checkNotNullParameter(mode, "mode");
        // Setting a mode equal to the current one emits nothing, since a state flow ignores equal
        // values.
        modeFlow.setValue(mode);
    }
}
