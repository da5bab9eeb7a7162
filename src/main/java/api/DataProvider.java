package api;

/**
 * Provides the host's data to the engine.
 */
public interface DataProvider {
}
