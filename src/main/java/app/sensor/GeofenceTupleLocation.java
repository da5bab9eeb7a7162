/*
 * Immutable location sample for geofence tuples, serialized by Gson with snake_case keys. equals,
 * hashCode and toString all cover the same five fields, so a new field must be added to each of
 * them.
 */
package app.sensor;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized location sample. JSON keys come from the SerializedName annotations, so renaming a
 * field keeps the wire format.
 */
public final class GeofenceTupleLocation {
    @SerializedName("horizontal_accuracy")
    private final float horizontalAccuracy;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("source")
    private final String source;
    @SerializedName("speed")
    private final float speed;

    /**
     * The constructor takes its arguments in the order latitude, longitude, accuracy, speed,
     * source, which differs from the field order; source must be non-null.
     */
    public GeofenceTupleLocation(double latitude, double longitude, float horizontalAccuracy, float speed, String source) {
        Checks.checkNotNullParameter(source, "source");
        this.horizontalAccuracy = horizontalAccuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.source = source;
        this.speed = speed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeofenceTupleLocation)) {
            return false;
        }
        GeofenceTupleLocation other2 = (GeofenceTupleLocation) other;
        // Float.compare and Double.compare, rather than ==, treat NaN as equal to NaN and tell 0.0
        // apart from -0.0, which keeps equals consistent with the boxed hash codes.
        if (Float.compare(this.horizontalAccuracy, other2.horizontalAccuracy) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, other2.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other2.longitude) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.source, other2.source)) {
            return false;
        }
        return Float.compare(this.speed, other2.speed) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out: the accuracy hash times 31, then latitude,
        // longitude and source folded in by the combiners, with the speed hash added last.
        return Float.hashCode(this.speed) + StringHashCombiner.combine(HashCombiner.combine(this.longitude, HashCombiner.combine(this.latitude, Float.hashCode(this.horizontalAccuracy) * 31)), this.source);
    }

    @Override
    public String toString() {
        return text.HashHelper.appendFloatAndClose(new StringBuilder("GeofenceBTupleLocation(horizontalAccuracy=").append(this.horizontalAccuracy).append(", latitude=")
                .append(this.latitude).append(", longitude=").append(this.longitude).append(", source=").append(this.source).append(", speed="), this.speed, ')');
    }
}
