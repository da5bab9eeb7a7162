package app.sensor;

/**
 * Writes recordings through the writer factory.
 */
public final class RecordingCoordinator {
    public final Object writerFactory;
    public final DispatcherProvider2 dispatcherProvider;
    public final Object timeProvider;
    public final Object config;

    public RecordingCoordinator(Object writerFactory, DispatcherProvider2 dispatcherProvider, Object timeProvider, Object config) {
        this.writerFactory = writerFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.timeProvider = timeProvider;
        this.config = config;
    }
}
