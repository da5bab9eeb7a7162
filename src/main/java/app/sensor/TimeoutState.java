package app.sensor;

/**
 * A state that ends after a time-out, in seconds.
 */
public interface TimeoutState {
    long getTimeoutSeconds();
}
