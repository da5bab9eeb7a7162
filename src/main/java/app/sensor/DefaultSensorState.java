package app.sensor;

/**
 * Request for significant motion, which the trigger sensor collector serves.
 */
public final class DefaultSensorState extends CollectorRequest {
    /**
     * Single shared instance of the default collector request.
     */
    public static final DefaultSensorState INSTANCE = new DefaultSensorState();
}
