package app.sensor;

/**
 * Told when the configuration changes.
 */
public interface ConfigListener {
}
