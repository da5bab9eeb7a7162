package app.sensor;

/**
 * Request for the battery collector, which has no settings of its own.
 */
public final class DefaultFilter extends CollectorRequest {
    public static final DefaultFilter INSTANCE = new DefaultFilter();

    private DefaultFilter() {
    }

    @Override
    public String toString() {
        return "BatteryTimeConfiguration";
    }
}
