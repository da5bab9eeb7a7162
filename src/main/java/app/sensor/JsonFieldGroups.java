package app.sensor;

/**
 * The JSON fields that the upload packer writes as whole numbers; every other field is written as
 * a floating-point value.
 */
public final class JsonFieldGroups {
    public static final String[] DIRECT_FIELDS = {"id", "ts", "time_unix_epoch", "time_zone", "reported_time", "accuracy"};

    private JsonFieldGroups() {
    }
}
