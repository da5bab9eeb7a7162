/*
 * Exposes transitions as a flow; emit publishes one without suspending.
 */
package app.sensor;


import kotlinx.coroutines.flow.Flow;

/**
 * Publishes state transitions.
 */
public interface StateEmitter {
    Flow getStateFlow();

    void emit(StateTransition stateTransition);
}
