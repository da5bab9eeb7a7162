package app.sensor;

/**
 * A collector request without settings: all requests of one class are equal, so a set holds at
 * most one of them.
 */
public abstract class FixedCollectorRequest extends CollectorRequest {
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
