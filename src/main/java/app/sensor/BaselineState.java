package app.sensor;

/**
 * State asking for the baseline processor. Use INSTANCE.
 */
public final class BaselineState extends FixedSensorState {
    public static final BaselineState INSTANCE = new BaselineState();

    private BaselineState() {
    }
}
