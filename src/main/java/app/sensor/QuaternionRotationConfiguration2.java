/*
 * Holds a single sampling rate in hertz, returned by getHertz, with equality based on that rate
 * alone.
 */
package app.sensor;

import helpers.HashHelper;

public final class QuaternionRotationConfiguration2 extends SensorConfiguration {
    public final double hertz;

    public QuaternionRotationConfiguration2(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public final double getHertz() {
        return this.hertz;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuaternionRotationConfiguration2)) return false;
        QuaternionRotationConfiguration2 other = (QuaternionRotationConfiguration2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent
        // with the Double.hashCode below.
        if (Double.compare(this.hertz, other.hertz) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.hertz);
    }

    @Override
    public final String toString() {
        // Output starts with QuaternionRotationConfiguration(hertz= and is followed by the rate,
        // with the ')' passed to the helper.
        StringBuilder sb = new StringBuilder();
        sb.append("QuaternionRotationConfiguration(hertz=");
        return HashHelper.appendAndClose(sb, this.hertz, ')');
    }
}
