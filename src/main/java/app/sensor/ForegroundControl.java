package app.sensor;

/**
 * Starts, stops and releases the engine's foreground service.
 */
public interface ForegroundControl {
    void start(boolean immediate);

    void stop();

    void release();
}
