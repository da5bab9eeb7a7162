package app.sensor;

public interface Stopper {
    /**
     * Stops at once.
     */
    void stop();
}
