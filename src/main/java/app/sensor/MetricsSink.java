package app.sensor;

/**
 * Counts and records named metrics and hands them to its recorders.
 */
public interface MetricsSink {
    void incrementMetric(String metricName);

    void recordMetric(String metricName, long value);

    void addRecorder(MetricsRecorder recorder);
}
