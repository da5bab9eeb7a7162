package filterengine;

/**
 * Hosts the filter engine.
 */
public interface EngineHost {
}
