package app.sensor;

/**
 * Request for the threshold collector, at the given rate. Requests with the same rate are equal.
 */
public final class ThresholdConfiguration extends SensorConfiguration {
    public final double hertz;

    public ThresholdConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThresholdConfiguration && Double.compare(hertz, ((ThresholdConfiguration) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "ThresholdConfiguration(hertz=" + hertz + ")";
    }
}
