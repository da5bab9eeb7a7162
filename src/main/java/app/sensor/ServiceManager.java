package app.sensor;

/**
 * Starts the recording service in the foreground, right away or when it may, and stops it.
 */
public interface ServiceManager {
    void startForeground(boolean immediate);

    void stopForeground();
}
