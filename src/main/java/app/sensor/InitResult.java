package app.sensor;

/**
 * The outcome of a session start-up.
 */
public interface InitResult {
}
