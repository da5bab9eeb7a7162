package engine;

/**
 * The engine's metrics.
 */
public interface MetricsApi {
}
