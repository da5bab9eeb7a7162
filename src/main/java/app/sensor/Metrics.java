/*
 * Process-wide singleton that gates metric calls behind an enabled flag kept in its MetricsState.
 * count and recordValue forward to the registered recorders only while the flag is set, so calls
 * made while disabled are dropped, not buffered. setEnabled can switch the gate either way at any
 * time.
 */
package app.sensor;

public final class Metrics implements DisplayController {
    public static final Metrics INSTANCE = new Metrics();
    public final MetricsState store = new MetricsState();

    @Override
    public void count(String metricName) {
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        final MetricsState state = store;
        state.getClass();
        if (state.enabled) {
            state.recorders.count(metricName);
        }
    }

    @Override
    public boolean isEnabled() {
        return store.enabled;
    }

    @Override
    public void recordValue(String metricName, long value) {
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        final MetricsState state = store;
        state.getClass();
        if (state.enabled) {
            state.recorders.recordValue(metricName, value);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        store.enabled = enabled;
    }

    @Override
    public void addRecorder(MetricRecorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        final MetricsState state = store;
        state.getClass();
        // Registration ignores the flag, so a recorder added while disabled starts receiving
        // values as soon as the flag is turned on.
        state.recorders.addRecorder(recorder);
    }
}
