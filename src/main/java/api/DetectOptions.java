package api;

/**
 * The host's options for trip detection.
 */
public interface DetectOptions {
}
