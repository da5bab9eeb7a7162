package app.sensor;

import java.io.Writer;

import app.sensor.p2_2;

/**
 * NaN and infinite values, Float or Double, go through O() instead of the parent writer. Finite
 * values pass to the parent unchanged.
 */
public final class NonFiniteSafeJsonWriter extends com.google.gson.stream.JsonWriter {
    @Override
    public final com.google.gson.stream.JsonWriter n0(Number number) {
        if (p2_2.n(number, Float.NaN) || p2_2.n(number, Double.NaN)) {
            O();
            return this;
        }
        if (!p2_2.n(number, Float.POSITIVE_INFINITY) &&
                !p2_2.n(number, Float.NEGATIVE_INFINITY) &&
                !p2_2.n(number, Double.POSITIVE_INFINITY) &&
                !p2_2.n(number, Double.NEGATIVE_INFINITY)) {
            return super.n0(number);
        }
        // For infinities, k is cleared around O() and its earlier value is put back once O()
        // returns.
        boolean k = this.k;
        this.k = false;
        O();
        this.k = k;
        return this;
    }

    @Override
    public final void q0(double d) {
        if (Double.isNaN(d)) {
            O();
            return;
        }

        boolean z = false;
        if (d != Double.POSITIVE_INFINITY) {
            if (d == Double.NEGATIVE_INFINITY) {
                z = true;
            }
            if (!z) {
                super.q0(d);
                return;
            }
        }

        boolean k = this.k;
        this.k = false;
        O();
        this.k = k;
    }

    public NonFiniteSafeJsonWriter(Writer writer) {
        super(writer);
    }
}
