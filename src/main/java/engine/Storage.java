package engine;

/**
 * The engine's storage.
 */
public interface Storage {
}
