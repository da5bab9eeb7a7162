package app.sensor;

/**
 * Handles an error of a flow.
 */
public interface ErrorHandler {
}
