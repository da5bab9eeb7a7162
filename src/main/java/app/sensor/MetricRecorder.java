package app.sensor;

/**
 * Receives the metrics that Metrics records.
 */
public interface MetricRecorder {
    void count(String metricName);

    void recordValue(String metricName, long value);
}
