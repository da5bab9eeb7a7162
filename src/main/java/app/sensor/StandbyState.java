package app.sensor;

/**
 * State asking for the standby processor. Use INSTANCE.
 */
public final class StandbyState extends FixedSensorState {
    public static final StandbyState INSTANCE = new StandbyState();

    private StandbyState() {
    }
}
