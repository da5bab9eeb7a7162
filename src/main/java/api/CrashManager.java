package api;

/**
 * The engine's crash detection.
 */
public interface CrashManager {
}
