package app.sensor;

/**
 * State asking for the default state processor. Use INSTANCE.
 */
public final class DefaultStateConfig extends FixedSensorState {
    public static final DefaultStateConfig INSTANCE = new DefaultStateConfig();

    private DefaultStateConfig() {
    }
}
