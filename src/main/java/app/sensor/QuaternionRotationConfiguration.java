package app.sensor;

/**
 * Holds a rotation sampling rate in hertz. equals, hashCode and toString all derive from that one
 * field. The printed prefix is "QuaternionGameRotationConfiguration", not the class name.
 */
public final class QuaternionRotationConfiguration extends SensorConfiguration {
    public final double hertz;

    public QuaternionRotationConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public final double getHertz() {
        return this.hertz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuaternionRotationConfiguration)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, matching
        // Double.hashCode.
        return Double.compare(this.hertz, ((QuaternionRotationConfiguration) other).hertz) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.hertz);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("QuaternionGameRotationConfiguration(hertz=");
        stringBuilder0.append(this.hertz);
        stringBuilder0.append(')');
        return stringBuilder0.toString();
    }
}
