package app.sensor;

/**
 * State asking for the fallback processor. Use INSTANCE.
 */
public final class FallbackSensorState extends FixedSensorState {
    public static final FallbackSensorState INSTANCE = new FallbackSensorState();

    private FallbackSensorState() {
    }
}
