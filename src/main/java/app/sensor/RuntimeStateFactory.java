package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the engine's runtime state over the run status of the recording service; the build
 * information and the session, state and event stores are kept beside it.
 */
public final class RuntimeStateFactory implements Factory {
    public final Provider buildInfo;
    public final Provider sessionStore;
    public final Provider stateStore;
    public final Provider eventStore;
    public final Provider runStatus;

    public RuntimeStateFactory(Provider buildInfo, Provider sessionStore, Provider stateStore, Provider eventStore, Provider runStatus) {
        this.buildInfo = buildInfo;
        this.sessionStore = sessionStore;
        this.stateStore = stateStore;
        this.eventStore = eventStore;
        this.runStatus = runStatus;
    }

    @Override
    public Object get() {
        return new EngineRuntimeState((ServiceRunStatus) runStatus.get());
    }
}
