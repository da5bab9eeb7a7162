package api;

/**
 * What the host hands to the engine's asynchronous start-up: the engine's configuration.
 */
public final class InitData {
    public final s4.SensorEngineConfiguration configuration;

    public InitData(s4.SensorEngineConfiguration configuration) {
        this.configuration = configuration;
    }
}
