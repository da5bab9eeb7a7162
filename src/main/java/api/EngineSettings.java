package api;

/**
 * The host's settings from which the engine's configuration is made.
 */
public interface EngineSettings {
}
