package app.sensor;

/**
 * Exposes two flows: state transitions and state.
 */
public interface StateHolder {
    kotlinx.coroutines.flow.h_2 getStateTransitions();

    kotlinx.coroutines.flow.h_2 getState();
}
