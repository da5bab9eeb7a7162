package engine;

/**
 * Where the engine's network failures are explained for analytics.
 */
public interface AnalyticsSink {
}
