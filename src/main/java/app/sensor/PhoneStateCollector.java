/*
 * Turns the phone wrapper's flow into windowed output for the collector pipeline. scan folds each
 * emission into a running value that starts at 0, and conflate keeps only the newest value when
 * the consumer lags. transformLatest restarts TimedWindowLambda with the request's configuration
 * for each new value and cancels the block that was still running. The result is wrapped in a
 * SwitchedFlow tied to this collector.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PhoneStateAccumulator;
import com.dratetec.mobilesdk.sensorengine.internal.TimedWindowLambda;

public final class PhoneStateCollector extends SensorCollector {

    public final FlowProvider2 phoneWrapper;
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;

    public PhoneStateCollector(FlowProvider2 phoneWrapper, TimeProvider3 timeProvider,
                               TimeProvider2 filterEngineTimeProvider) {
        super();
        RuntimeChecks.checkParameterNotNull(phoneWrapper, "phoneWrapper");
        RuntimeChecks.checkParameterNotNull(timeProvider, "timeProvider");
        RuntimeChecks.checkParameterNotNull(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.phoneWrapper = phoneWrapper;
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public kotlinx.coroutines.flow.Flow collect(CollectorRequest request) {
        // Callers must pass a PhoneConfiguration; any other CollectorRequest throws
        // ClassCastException before a flow is built.
        PhoneConfiguration config = (PhoneConfiguration)request;
        kotlinx.coroutines.flow.Flow phoneFlow = this.phoneWrapper.getFlow();
        Integer initialValue = 0;
        PhoneStateAccumulator accumulator = new PhoneStateAccumulator(3, null);
        kotlinx.coroutines.flow.Flow windowedFlow = kotlinx.coroutines.flow.FlowKt.transformLatest(
                kotlinx.coroutines.flow.FlowKt.conflate(
                        kotlinx.coroutines.flow.FlowKt.scan(phoneFlow, initialValue, accumulator)),
                new TimedWindowLambda(config, null));
        return new SwitchedFlow(windowedFlow, this, 21);
    }
}
