package app.sensor;

/**
 * Request for activity transitions, checked at the given rate. Requests with the same rate are equal.
 */
public final class ActivityTransitionConfiguration extends SensorConfiguration {
    public final double hertz;

    public ActivityTransitionConfiguration(double hertz) {
        this.hertz = hertz;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActivityTransitionConfiguration && Double.compare(hertz, ((ActivityTransitionConfiguration) other).hertz) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(hertz);
    }

    @Override
    public String toString() {
        return "ActivityTransitionConfiguration(hertz=" + hertz + ")";
    }
}
