package app.sensor;

/**
 * Hands sensor data to the sink on the engine's dispatcher.
 */
public final class SensorDataDispatcher {
    public final Object sink;
    public final DispatcherProvider2 dispatcherProvider;

    public SensorDataDispatcher(Object sink, DispatcherProvider2 dispatcherProvider) {
        this.sink = sink;
        this.dispatcherProvider = dispatcherProvider;
    }
}
