package engine;

/**
 * The engine's configuration.
 */
public interface EngineConfig {
}
