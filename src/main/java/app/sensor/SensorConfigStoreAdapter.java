package app.sensor;

/**
 * Hands the sensor configuration store to the engine.
 */
public final class SensorConfigStoreAdapter {
    public final SensorConfigStore sensorConfigStore;

    public SensorConfigStoreAdapter(SensorConfigStore sensorConfigStore) {
        this.sensorConfigStore = sensorConfigStore;
    }
}
