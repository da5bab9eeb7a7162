package app.sensor;

/**
 * State asking for the shared sensor processor. Use INSTANCE.
 */
public final class SharedSensorState extends FixedSensorState {
    public static final SharedSensorState INSTANCE = new SharedSensorState();

    private SharedSensorState() {
    }
}
