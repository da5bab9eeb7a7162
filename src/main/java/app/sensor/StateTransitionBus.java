/*
 * Broadcasts state transitions to subscribers through a shared flow with no replay and a buffer of
 * one value, dropping the oldest when full. Subscribers see that flow after distinctUntilChanged,
 * so consecutive equal transitions reach them only once.
 */
package app.sensor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;

public final class StateTransitionBus implements StateEmitter, StateChanger {

    @NotNull
    public final MutableSharedFlow transitions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    @NotNull
    public final Flow stateFlow;

    public StateTransitionBus() {
        Flow asSharedFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(transitions);
        stateFlow = asSharedFlow;
    }

    @Override
    @NotNull
    public Flow getStateFlow() {
        return stateFlow;
    }

    @Override
    public Flow stateFlow() {
        return stateFlow;
    }

    @Override
    public void emit(@NotNull StateTransition stateTransition) {
        Intrinsics.checkNotNullParameter(stateTransition, "stateTransition");
        // With DROP_OLDEST, tryEmit never waits for slow subscribers. Because replay is 0, a
        // transition emitted while nobody is collecting is not kept for later subscribers.
        transitions.tryEmit(stateTransition);
    }
}
