package app.sensor;

/**
 * State asking for the held-state processor. Use INSTANCE.
 */
public final class HeldState extends FixedSensorState {
    public static final HeldState INSTANCE = new HeldState();

    private HeldState() {
    }
}
