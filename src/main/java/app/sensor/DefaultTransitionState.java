package app.sensor;

/**
 * State asking for the default transition processor. Use INSTANCE.
 */
public final class DefaultTransitionState extends FixedSensorState {
    public static final DefaultTransitionState INSTANCE = new DefaultTransitionState();

    private DefaultTransitionState() {
    }
}
