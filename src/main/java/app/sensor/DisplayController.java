package app.sensor;

/**
 * Counts events and records values by metric name, when enabled, through the recorders added.
 */
public interface DisplayController {
    void count(String metricName);

    boolean isEnabled();

    void recordValue(String metricName, long value);

    void setEnabled(boolean enabled);

    void addRecorder(MetricRecorder recorder);
}
