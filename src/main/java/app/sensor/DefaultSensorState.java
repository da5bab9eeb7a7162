package app.sensor;

public final class DefaultSensorState extends CollectorRequest {
    /**
     * Single shared instance of the default collector request.
     */
    public static final DefaultSensorState INSTANCE = new DefaultSensorState();
}
