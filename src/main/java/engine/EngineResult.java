package engine;

/**
 * A result of the engine.
 */
public interface EngineResult {
}
