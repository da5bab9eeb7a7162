package api;

/**
 * Holds the host's callbacks for the engine.
 */
public interface CallbackManager {
}
