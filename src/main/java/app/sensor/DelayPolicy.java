package app.sensor;

/**
 * How long to wait before a retry.
 */
public interface DelayPolicy {
}
