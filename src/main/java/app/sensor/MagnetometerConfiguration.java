/*
 * A value object that carries one sampling rate in hertz and is compared, hashed and printed by
 * that value alone.
 */
package app.sensor;

public final class MagnetometerConfiguration extends SensorConfiguration {
    public final double hertz;

    public MagnetometerConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MagnetometerConfiguration)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(getHertz(), ((MagnetometerConfiguration) other).getHertz()) == 0;
    }

    @Override
    public final double getHertz() {
        return this.hertz;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(getHertz());
    }

    @Override
    public final String toString() {
        double hertz = getHertz();
        StringBuilder sb2 = new StringBuilder("MagnetometerConfiguration(hertz=");
        sb2.append(hertz);
        sb2.append(")");
        return sb2.toString();
    }
}
