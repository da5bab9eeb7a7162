package app.sensor;

/**
 * Request for a sampled sensor collector, at the given rate. Requests with the same rate are equal.
 */
public final class SampledSensorConfiguration extends SensorConfiguration {
    public final double hertz;

    public SampledSensorConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SampledSensorConfiguration && Double.compare(hertz, ((SampledSensorConfiguration) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "SampledSensorConfiguration(hertz=" + hertz + ")";
    }
}
