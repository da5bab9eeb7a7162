package config;

/**
 * The user's ids as the engine's upload wiring holds them (see {@link api.IdProvider}).
 */
public interface EngineSettings {
}
