package app.sensor;

/**
 * State asking for the stationary processor. Use INSTANCE.
 */
public final class StationaryState extends FixedSensorState {
    public static final StationaryState INSTANCE = new StationaryState();

    private StationaryState() {
    }
}
