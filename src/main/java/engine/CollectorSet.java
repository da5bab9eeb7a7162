package engine;

/**
 * The engine's set of collectors.
 */
public interface CollectorSet {
}
