package app.sensor;

/**
 * Request for the rate tuple collector, at the given rate. Requests with the same rate are equal.
 */
public final class RateTupleConfiguration extends SensorConfiguration {
    public final double hertz;

    public RateTupleConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RateTupleConfiguration && Double.compare(hertz, ((RateTupleConfiguration) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "RateTupleConfiguration(hertz=" + hertz + ")";
    }
}
