package app.sensor;

/**
 * Exposes two flows: state transitions and state.
 */
public interface StateHolder {
    kotlinx.coroutines.flow.Flow getStateTransitions();

    kotlinx.coroutines.flow.Flow getState();
}
