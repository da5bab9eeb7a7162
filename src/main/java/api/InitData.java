package api;

/**
 * What the host hands to the engine's asynchronous start-up: the sensor engine mode it runs in.
 */
public final class InitData {
    public final Object sensorEngineMode;

    public InitData(Object sensorEngineMode) {
        this.sensorEngineMode = sensorEngineMode;
    }
}
