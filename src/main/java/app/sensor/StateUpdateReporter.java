package app.sensor;

/**
 * The reporter of the engine's state updates: their source, their handler and whether a user is
 * signed in. The engine's code calls none of its members.
 */
public final class StateUpdateReporter {
    public final StateUpdateSource stateUpdateSource;
    public final StateUpdateHandler stateUpdateHandler;
    public final SignedInState signedInState;

    public StateUpdateReporter(StateUpdateSource stateUpdateSource, StateUpdateHandler stateUpdateHandler, SignedInState signedInState) {
        this.stateUpdateSource = stateUpdateSource;
        this.stateUpdateHandler = stateUpdateHandler;
        this.signedInState = signedInState;
    }
}
