package app.sensor;

/**
 * Starts the recording service in the foreground and stops it; a start that has not happened yet
 * can be cancelled. The engine's component hands it out as its runtime state, which the service
 * starter's receiver prepares by cancelling what is pending, and the foreground coordinator drives
 * it as its service manager.
 */
public interface ForegroundServiceManager extends ServiceManager, sensor.RuntimeState {
    void cancelPendingForegroundStart();

    void startForegroundSafely(boolean immediate);

    void stopForegroundSafely();

    @Override
    default void startForeground(boolean immediate) {
        startForegroundSafely(immediate);
    }

    @Override
    default void stopForeground() {
        stopForegroundSafely();
    }

    @Override
    default void prepare() {
        cancelPendingForegroundStart();
    }
}
