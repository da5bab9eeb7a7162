package app.sensor;

/**
 * State asking for the sleep processor. Use INSTANCE.
 */
public final class SleepState extends FixedSensorState {
    public static final SleepState INSTANCE = new SleepState();

    private SleepState() {
    }
}
