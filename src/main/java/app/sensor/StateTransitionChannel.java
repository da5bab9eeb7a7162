/*
 * Carries state transitions from emitters to observers through one shared flow; both getters
 * return the same de-duplicated view of it.
 */
package app.sensor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateTransitionChannel implements StateTransitions, StateChanger {
    public final MutableSharedFlow events;
    public final Flow states;

    public StateTransitionChannel() {
        // Replay 1 with DROP_OLDEST keeps only the latest transition, so tryEmit never suspends or
        // fails, and each new subscriber first gets the most recent one.
        this.events = SharedFlowKt.MutableSharedFlow(
                1,
                0,
                BufferOverflow.DROP_OLDEST
        );

        // Consecutive equal transitions are dropped per subscriber, so emitting A, A, B delivers A
        // then B.
        this.states = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(events);
    }

    @Override
    public Flow getStates() {
        return states;
    }

    @Override
    public Flow stateFlow() {
        return states;
    }

    @Override
    public void emitTransition(StateTransition stateTransition) {
        Intrinsics.checkNotNullParameter(stateTransition, "stateTransition");

        events.tryEmit(stateTransition);
    }
}
