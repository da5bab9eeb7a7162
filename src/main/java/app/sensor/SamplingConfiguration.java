package app.sensor;

/**
 * Request for a low-rate sampled collector, at the given rate. Requests with the same rate are equal.
 */
public final class SamplingConfiguration extends SensorConfiguration {
    public final double hertz;

    public SamplingConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SamplingConfiguration && Double.compare(hertz, ((SamplingConfiguration) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "SamplingConfiguration(hertz=" + hertz + ")";
    }
}
