package app.sensor;

/**
 * Request for the pressure (barometer) collector, at the given rate. Requests with the same rate
 * are equal.
 */
public final class Sd extends SensorConfiguration {
    public final double hertz;

    public Sd(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Sd && Double.compare(hertz, ((Sd) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "PressureConfiguration(hertz=" + hertz + ")";
    }
}
