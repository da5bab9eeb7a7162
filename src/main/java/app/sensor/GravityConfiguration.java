package app.sensor;

public final class GravityConfiguration extends SensorConfiguration {

    @Override
    public final double getHertz() {
        return 100.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GravityConfiguration)) return false;
        ((GravityConfiguration) o).getClass();
        // Compares the constant with itself, so any two GravityConfiguration objects are equal.
        return Double.compare(100.0, 100.0) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(100.0);
    }

    @Override
    public final String toString() {
        return "GravityConfiguration(hertz=100.0)";
    }
}
