package sensors;

/**
 * One of the engine's sensor collectors.
 */
public interface Collector {
}
