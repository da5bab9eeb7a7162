package app.sensor;

public interface Availability {
    /**
     * Synchronous check with no suspension: whether location is switched on.
     */
    boolean isLocationEnabled();
}
