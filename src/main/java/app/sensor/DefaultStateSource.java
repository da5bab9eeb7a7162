package app.sensor;

/**
 * The state source used when no other is configured.
 */
public final class DefaultStateSource {
    public static final DefaultStateSource INSTANCE = new DefaultStateSource();

    private DefaultStateSource() {
    }
}
