package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.MetricEventLambda;
import com.dratetec.mobilesdk.sensorengine.internal.MetricValueLambda;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsReporter implements MetricsService {

    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Recorders are kept in the order they were added, and a recorder added twice appears twice.
     */
    public final ArrayList recorders;

    @Override
    public final void recordEvent(String metricName) {
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        MetricEventLambda block = new MetricEventLambda(this, metricName, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void recordValue(String metricName, long value) {
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        MetricValueLambda block = new MetricValueLambda(this, metricName, value, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public MetricsReporter() {
        // CoroutineScope adds a plain Job when the context has none, so one launch that fails
        // cancels the scope and later launches do not run.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
        this.recorders = new ArrayList();
    }

    @Override
    public final void addRecorder(MetricRecorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        recorders.add(recorder);
    }
}
