package app.sensor;

/**
 * The device's time-zone offset at an instant.
 */
public interface TimeProvider {
    int getOffsetMillis(long timestamp);
}
