package engine;

/**
 * The configuration applied to the filter engine.
 */
public interface FilterEngineConfig {
}
