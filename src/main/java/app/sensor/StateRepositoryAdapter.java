package app.sensor;

/**
 * Hands the state repository to the engine.
 */
public final class StateRepositoryAdapter {
    public final StateRepository stateRepository;

    public StateRepositoryAdapter(StateRepository stateRepository) {
        this.stateRepository = stateRepository;
    }
}
