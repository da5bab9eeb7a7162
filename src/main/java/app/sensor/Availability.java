package app.sensor;

public interface Availability {
    /**
     * Synchronous check with no suspension.
     */
    boolean isAvailable();
}
