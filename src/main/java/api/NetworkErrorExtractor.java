package api;

/**
 * Tells the reason of a failed network call of the engine, for the host's analytics.
 */
public interface NetworkErrorExtractor extends engine.AnalyticsSink {
}
