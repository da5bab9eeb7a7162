package sdk;

/**
 * Runs when the set of collectors is to be synced.
 */
public interface CollectorSetHook extends engine.Uploader {
}
