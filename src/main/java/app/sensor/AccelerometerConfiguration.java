/*
 * Immutable value holding one accelerometer sampling rate, exposed through its parent's abstract
 * getHertz. Equality, hashing and the text form all come from that single double.
 */
package app.sensor;

public final class AccelerometerConfiguration extends SensorConfiguration {
    public final double hertz;

    @Override
    public final double getHertz() {
        return hertz;
    }

    /**
     * @param hertz sampling rate setting
     */
    public AccelerometerConfiguration(final double hertz) {
        this.hertz = hertz;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccelerometerConfiguration(hertz=");
        builder.append(this.hertz);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.hertz);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccelerometerConfiguration)) {
            return false;
        }
        AccelerometerConfiguration another = (AccelerometerConfiguration) other;
        // Double.compare, not ==, makes NaN equal to itself and tells 0.0 from -0.0. That keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.hertz, another.hertz) == 0;
    }
}
