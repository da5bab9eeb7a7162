package app.sensor;

/**
 * The audio states of the display observer, stamped with the filter engine's clock.
 */
public final class AudioStateFlowProvider {
    public final StateObserver observer;
    public final TimeProvider2 filterEngineTimeProvider;

    public AudioStateFlowProvider(StateObserver observer, TimeProvider2 filterEngineTimeProvider) {
        this.observer = observer;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }
}
