/*
 * Forwards metric calls to one MetricsReporter built in the constructor. Increments become
 * recorded events, valued metrics become recorded values, and recorders join the reporter's
 * recorders collection. INSTANCE offers one shared reporter for callers that use it.
 */
package app.sensor;

public final class MetricsReporter2
implements MetricsSink {
    public static final MetricsReporter2 INSTANCE = new MetricsReporter2();
    public final MetricsReporter metrics;

    public MetricsReporter2() {
        this.metrics = new MetricsReporter();
    }

    @Override
    public final void incrementMetric(String metricName) {
        NullChecks.checkNotNullParameter(metricName, "metricName");
        this.metrics.recordEvent(metricName);
    }

    @Override
    public final void recordMetric(String metricName, long value) {
        NullChecks.checkNotNullParameter(metricName, "metricName");
        this.metrics.recordValue(metricName, value);
    }

    @Override
    public final void addRecorder(MetricsRecorder recorder) {
        NullChecks.checkNotNullParameter(recorder, "recorder");
        MetricsReporter metricsReporter = this.metrics;
        metricsReporter.getClass();
        metricsReporter.recorders.add(recorder);
    }
}
