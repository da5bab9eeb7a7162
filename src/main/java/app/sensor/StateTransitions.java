/*
 * Contract to read a flow of state transitions and push new ones.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface StateTransitions {
    Flow getStates();

    void emitTransition(StateTransition stateTransition);
}
