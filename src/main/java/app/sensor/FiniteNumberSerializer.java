/*
 * Gson serializer for one boxed floating type, chosen by variant: a Double for 0, a Float
 * otherwise. Ordinary values become JSON number primitives.
 */
package app.sensor;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;


public final class FiniteNumberSerializer implements JsonSerializer {
    /**
     * 0 selects the Double branch and any other value the Float branch. Registering the serializer
     * for the wrong boxed type fails with ClassCastException.
     */
    public final int variant;

    public FiniteNumberSerializer(int variant) {
        this.variant = variant;
    }

    // NaN values are written as JSON null
    @Override
    public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement result;
        JsonElement another = JsonNull.INSTANCE;
        switch (this.variant) {
            case 0:
                Double d = (Double) obj;
                // A null input throws here instead of being written as JSON null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(d);
                double rd = d.doubleValue();
                // Only NaN is filtered. Infinite values go into a JsonPrimitive unchanged.
                if (!Double.isNaN(rd))
                    result = new JsonPrimitive(d);
                else
                    result = another;
                break;
            default:
                Float f = (Float) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(f);
                float rf = f.floatValue();
                if (!Float.isNaN(rf))
                    result = new JsonPrimitive(f);
                else
                    result = another;
                break;
        }
        return result;
    }
}
