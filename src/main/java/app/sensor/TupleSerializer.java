/*
 * Turns a Tuple into JSON text, choosing the Gson that keeps nulls for a NullPreservingTuple and
 * the other Gson for every other tuple. Serialization runs in two steps. First the tuple becomes
 * an in-memory JSON tree. Then the tree is written out through NonFiniteSafeJsonWriter into a
 * string.
 */
package app.sensor;

import com.google.gson.Gson;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import java.io.StringWriter;

public final class TupleSerializer implements TupleFormatter {

    public final Gson gsonWithNulls;
    public final Gson gsonNoNulls;

    public TupleSerializer(Gson gsonWithNulls, Gson gsonNoNulls) {
        Intrinsics.checkNotNullParameter(gsonWithNulls, "gsonWithNulls");
        Intrinsics.checkNotNullParameter(gsonNoNulls, "gsonNoNulls");
        this.gsonWithNulls = gsonWithNulls;
        this.gsonNoNulls = gsonNoNulls;
    }

    @Override
    public final String formatTuple(Tuple tuple) {
        Gson gson;
        Intrinsics.checkNotNullParameter(tuple, "tuple");
        if (tuple instanceof NullPreservingTuple) {
            gson = this.gsonWithNulls;
        } else {
            gson = this.gsonNoNulls;
        }
        StringWriter out = new StringWriter();
        gson.getClass();
        // The runtime class is used so that fields declared on the concrete tuple subclass are
        // serialized, not just those of Tuple.
        Class cls = tuple.getClass();
        JsonTreeWriter treeWriter = new JsonTreeWriter();
        gson.toJson(tuple, cls, treeWriter);
        gson.toJson(treeWriter.get(), new NonFiniteSafeJsonWriter(out));
        String string = out.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
