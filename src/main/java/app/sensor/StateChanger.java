package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * The state transitions of one mode.
 */
public interface StateChanger {
    Flow stateFlow();
}
