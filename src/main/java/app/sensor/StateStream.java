/*
 * Pairs a state-emitting call taking a ReplaySource with a readable StateFlow.
 */
package app.sensor;

import engine.ReplaySource;

public interface StateStream {
    void emitState(ReplaySource context);

    kotlinx.coroutines.flow.StateFlow getStateFlow();
}
