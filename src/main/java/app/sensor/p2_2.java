package app.sensor;

/** R8's merged statics under the name the files use: an outlined safe cast and one of the engine's own steps. */
public final class p2_2 {
    private p2_2() {
    }

    /** value as? Int */
    public static Integer o(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    /** The requests as the SDK configuration leaves them (DurationFactory.withSdkConfiguration). */
    public static java.util.Set h(java.util.Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        return DurationFactory.withSdkConfiguration(requests, sdkConfiguration, infractions);
    }
}
