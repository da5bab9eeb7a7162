package app.sensor;

/**
 * Helps the engine run its foreground service.
 */
public interface ForegroundServiceHelper {
}
