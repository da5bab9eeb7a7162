package app.sensor;

/**
 * Receives the engine's analytics events.
 */
public interface AnalyticsSink {
}
