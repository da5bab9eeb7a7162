package engineconfig;

/**
 * Gives the upload configuration of the engine.
 */
public interface ReplaySourceProvider {
}
