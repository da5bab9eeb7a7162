package app.sensor;

/**
 * Records metric events and values through the recorders added.
 */
public interface MetricsService {
    void recordEvent(String metricName);

    void recordValue(String metricName, long value);

    void addRecorder(MetricRecorder recorder);
}
