package app.sensor;

import java.io.IOException;
import java.io.Writer;


/**
 * NaN and infinite values, Float or Double, go through nullValue() instead of the parent writer. Finite
 * values pass to the parent unchanged.
 */
public final class NonFiniteSafeJsonWriter extends com.google.gson.stream.JsonWriter {
    @Override
    public final com.google.gson.stream.JsonWriter value(Number number) throws IOException {
        if (kotlin.jvm.internal.Intrinsics.areEqual(number, Float.NaN) || kotlin.jvm.internal.Intrinsics.areEqual(number, Double.NaN)) {
            nullValue();
            return this;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(number, Float.POSITIVE_INFINITY) &&
                !kotlin.jvm.internal.Intrinsics.areEqual(number, Float.NEGATIVE_INFINITY) &&
                !kotlin.jvm.internal.Intrinsics.areEqual(number, Double.POSITIVE_INFINITY) &&
                !kotlin.jvm.internal.Intrinsics.areEqual(number, Double.NEGATIVE_INFINITY)) {
            return super.value(number);
        }
        // For infinities, serializeNulls is cleared around nullValue() and its earlier value is put
        // back once nullValue() returns.
        boolean k = getSerializeNulls();
        setSerializeNulls(false);
        nullValue();
        setSerializeNulls(k);
        return this;
    }

    @Override
    public final com.google.gson.stream.JsonWriter value(double d) throws IOException {
        if (Double.isNaN(d)) {
            nullValue();
            return this;
        }

        boolean z = false;
        if (d != Double.POSITIVE_INFINITY) {
            if (d == Double.NEGATIVE_INFINITY) {
                z = true;
            }
            if (!z) {
                return super.value(d);
            }
        }

        boolean k = getSerializeNulls();
        setSerializeNulls(false);
        nullValue();
        setSerializeNulls(k);
        return this;
    }

    public NonFiniteSafeJsonWriter(Writer writer) {
        super(writer);
    }
}
