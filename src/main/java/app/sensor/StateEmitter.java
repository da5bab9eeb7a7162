package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.coordinator.StateTransition;

import kotlinx.coroutines.flow.Flow;

/**
 * Publishes state transitions.
 */
public interface StateEmitter {
    Flow getStateFlow();

    void emit(StateTransition stateTransition);
}
