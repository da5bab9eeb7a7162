/*
 * Configuration and mode access: a flow of state per key, the current StateMachine, and a setter
 * for the requested mode. Every default method forwards to one of these three, so an
 * implementation needs only observeState, getState and setMode.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface ConfigRepository {
    Flow observeState(String key);

    StateMachine getState();

    void setMode(RequestedMode requestedMode);

    /** The other names under which the engine's parts observe a key. */
    default Flow observe(String key) {
        return observeState(key);
    }

    default Flow get(String key) {
        return observeState(key);
    }

    default Flow load(String key) {
        return observeState(key);
    }

    default Flow configuredStateFlow(String key) {
        return observeState(key);
    }

    default StateMachine getCurrentState() {
        return getState();
    }

    default void setState(RequestedMode requestedMode) {
        setMode(requestedMode);
    }
}
