/*
 * An infraction record of timestamp, time zone, type, value and tracking state, which Gson writes
 * under the keys ts, time_zone, type, value and tracking_state. name() labels every instance
 * infraction. type and trackingState must be non-null, and equality compares all five fields.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import hashing.HashMixer;
import com.google.gson.annotations.SerializedName;

public final class InfractionTuple extends BaseData implements Tuple, Named {

    @SerializedName("ts")
    private final long timestamp;
    @SerializedName("time_zone")
    private final int timeZone;
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final int value;
    @SerializedName("tracking_state")
    private final String trackingState;

    public InfractionTuple(long timestamp, int timeZone, String type, int value, String trackingState) {
        Checks.checkParameter(type, "type");
        Checks.checkParameter(trackingState, "trackingState");
        this.timestamp = timestamp;
        this.timeZone = timeZone;
        this.type = type;
        this.value = value;
        this.trackingState = trackingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfractionTuple)) {
            return false;
        }
        InfractionTuple other = (InfractionTuple) obj;
        // The primitive fields are compared with != and the two strings through areEqual; the
        // first mismatch returns false.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.timeZone != other.timeZone) {
            return false;
        }
        if (!Checks.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.value != other.value) {
            return false;
        }
        if (!Checks.areEqual(this.trackingState, other.trackingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal tuples hash alike. The chain
        // starts from Long.hashCode(timestamp) times 31, mixes in timeZone, type and value, and
        // ends by adding trackingState's hash.
        return this.trackingState.hashCode() + HashMixer.mix(this.value, Preconditions.hashWith(HashMixer.mix(this.timeZone, Long.hashCode(this.timestamp) * 31), this.type));
    }

    @Override
    public final String name() {
        return "infraction";
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: the class prints as InfractionBTuple and
        // timestamp as filterEngineTimestamp.
        return androidx.compose.foundation.text.modifiers.i_2.n(new StringBuilder("InfractionBTuple(filterEngineTimestamp=").append(this.timestamp).append(", timeZone=").append(this.timeZone).append(", type=").append(this.type).append(", value=").append(this.value).append(", trackingState="), this.trackingState, ')');
    }
}
