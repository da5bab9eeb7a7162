package app.sensor;

/**
 * Receives the metrics that Metrics records.
 */
public interface MetricRecorder {
}
