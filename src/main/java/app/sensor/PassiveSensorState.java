package app.sensor;

/**
 * State asking for the passive sensor processor. Use INSTANCE.
 */
public final class PassiveSensorState extends FixedSensorState {
    public static final PassiveSensorState INSTANCE = new PassiveSensorState();

    private PassiveSensorState() {
    }
}
