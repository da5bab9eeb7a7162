package engine;

/**
 * The engine's crash part.
 */
public interface CrashDetector {
}
