package app.sensor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of Metrics: whether it records, and the recorders it hands each metric to.
 */
public final class MetricsState {
    public volatile boolean enabled;
    public final Recorders recorders = new Recorders();

    /** All the recorders, each receiving every metric. */
    public static final class Recorders {
        private final List<MetricRecorder> list = new CopyOnWriteArrayList<>();

        public void addRecorder(MetricRecorder recorder) {
            list.add(recorder);
        }

        public void count(String metricName) {
            for (MetricRecorder recorder : list) {
                recorder.count(metricName);
            }
        }

        public void recordValue(String metricName, long value) {
            for (MetricRecorder recorder : list) {
                recorder.recordValue(metricName, value);
            }
        }
    }
}
