package app.sensor;

/**
 * Starts the recording service in the foreground and stops it; a start that has not happened yet
 * can be cancelled.
 */
public interface ForegroundServiceManager {
    void cancelPendingForegroundStart();

    void startForegroundSafely(boolean immediate);

    void stopForegroundSafely();
}
