package app.sensor;

/**
 * Base of the display lifecycle callbacks.
 */
public interface DisplayBase {
}
