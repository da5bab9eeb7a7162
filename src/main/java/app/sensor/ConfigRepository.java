package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface ConfigRepository {
    /**
     * Observes a single key as a flow.
     */
    Flow observeKey(String key);

    StateMachine getStateMachine();

    void update(RequestedMode requestedMode);
}
