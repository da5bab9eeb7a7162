package app.sensor;

/**
 * Starts, stops and releases the engine's foreground service: the foreground service manager that
 * acts at once.
 */
public interface ForegroundControl extends ForegroundServiceManager {
    void start(boolean immediate);

    void stop();

    void release();

    @Override
    default void startForegroundSafely(boolean immediate) {
        start(immediate);
    }

    @Override
    default void stopForegroundSafely() {
        stop();
    }

    @Override
    default void cancelPendingForegroundStart() {
        release();
    }
}
