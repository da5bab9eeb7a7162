/*
 * Holds one event record of a type string, a JSON object of values and a timestamp, which Gson
 * writes under the keys type, values and ts; equality and hashing cover all three fields.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import text.StringBuilders;

public final class EventBTuple implements Tuple, Named, Recordable {

    @SerializedName("type")
    private final String type;
    @SerializedName("values")
    private final com.google.gson.JsonObject values;
    @SerializedName("ts")
    private final long timestamp;

    public EventBTuple(String type, com.google.gson.JsonObject values, long timestamp) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(values, "values");
        this.type = type;
        this.values = values;
        this.timestamp = timestamp;
    }

    @Override
    public final String name() {
        // The name is fixed and does not depend on the type field, so every instance reports the
        // same one.
        return "event";
    }

    @Override
    public final String toString() {
        return StringBuilders.endWithLong(new StringBuilder("EventBTuple(type=").append(this.type).append(", values=").append(this.values)
                .append(", timestamp="), this.timestamp, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventBTuple)) {
            return false;
        }
        EventBTuple eventBTuple = (EventBTuple) obj;
        return Intrinsics.areEqual(this.type, eventBTuple.type) && Intrinsics.areEqual(this.values, eventBTuple.values) && this.timestamp == eventBTuple.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (type hash * 31 + values hash) * 31 + timestamp hash, the same three
        // fields equals compares; for a timestamp of 5, Long.hashCode adds 5.
        return Long.hashCode(this.timestamp) + ((this.values.hashCode() + (this.type.hashCode() * 31)) * 31);
    }
}
