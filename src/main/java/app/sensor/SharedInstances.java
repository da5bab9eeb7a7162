package app.sensor;

/**
 * The provider factories' shared sensor-flow logger.
 */
public final class SharedInstances {
    public static final FixedProvider sensorFlowLoggerProvider = SensorFlowLoggerAdapter::new;

    private SharedInstances() {
    }
}
