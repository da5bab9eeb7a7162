package app.sensor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The session states of the engine's state machine. The standard mode leaves the states to the
 * filter engine, so neither states nor transitions are emitted here.
 */
public final class DefaultStateHolder implements StateHolder {
    public final SdkEnvironment environment;

    public DefaultStateHolder(SdkEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public Flow getStateTransitions() {
        return FlowKt.emptyFlow();
    }

    @Override
    public Flow getState() {
        return FlowKt.emptyFlow();
    }
}
