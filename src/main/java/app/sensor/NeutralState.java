package app.sensor;

/**
 * State asking for the neutral-state processor. Use INSTANCE.
 */
public final class NeutralState extends FixedSensorState {
    public static final NeutralState INSTANCE = new NeutralState();

    private NeutralState() {
    }
}
