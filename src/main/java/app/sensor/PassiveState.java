package app.sensor;

/**
 * State asking for the passive processor. Use INSTANCE.
 */
public final class PassiveState extends FixedSensorState {
    public static final PassiveState INSTANCE = new PassiveState();

    private PassiveState() {
    }
}
