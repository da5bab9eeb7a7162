/*
 * Turns events from one hardware sensor type into a collector flow and formats failure logs.
 * collect wraps the wrapper's flow for the fixed sensor type in a SwitchedFlow tied to this
 * collector. It then runs TriggerEventHandler before the first event and wraps the result with
 * TriggerFailureHandler. reportFailure sorts an error into a missing sensor, a refused listener
 * registration or anything else, and picks the log level and reason to match.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ListenerRegistrationException;
import com.dratetec.mobilesdk.sensorengine.internal.SensorUnavailableException;
import com.dratetec.mobilesdk.sensorengine.internal.TriggerEventHandler;
import com.dratetec.mobilesdk.sensorengine.internal.TriggerFailureHandler;

import java.util.HashMap;

import kotlin.Pair;

public final class TriggerSensorCollector extends SensorCollector {

    public final IndexedFlowProvider triggerSensorWrapper;
    public final SensorStatus batteryInfo;
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;
    /**
     * Set to 17 in the constructor and passed to the wrapper on every collect call, so each
     * collected flow targets the same sensor type.
     */
    public final int sensorType;

    public TriggerSensorCollector(SensorStatus batteryInfo, IndexedFlowProvider triggerSensorWrapper,
                                  TimeProvider3 timeProvider, TimeProvider2 filterEngineTimeProvider) {
        super();
        RuntimeChecks.checkParameterNotNull(batteryInfo, "batteryInfo");
        RuntimeChecks.checkParameterNotNull(triggerSensorWrapper, "triggerSensorWrapper");
        RuntimeChecks.checkParameterNotNull(timeProvider, "timeProvider");
        RuntimeChecks.checkParameterNotNull(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.triggerSensorWrapper = triggerSensorWrapper;
        this.sensorType = 17;
        this.timeProvider = timeProvider;
        this.batteryInfo = batteryInfo;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public kotlinx.coroutines.flow.Flow collect(CollectorRequest request) {
        kotlinx.coroutines.flow.Flow sensorEvents = this.triggerSensorWrapper.flow(this.sensorType);
        // The SwitchedFlow wraps the raw events first, so the onStart hook added next runs before
        // the switched flow is collected.
        SwitchedFlow switchedEvents = new SwitchedFlow(sensorEvents, this, 16);
        TriggerEventHandler eventHandler = new TriggerEventHandler(this, null);
        kotlinx.coroutines.flow.Flow handledEvents = kotlinx.coroutines.flow.FlowKt.onStart(switchedEvents, eventHandler);
        return new kotlinx.coroutines.flow.r_2(handledEvents, new TriggerFailureHandler(this, null));
    }

    public static final void reportFailure(TriggerSensorCollector collector, Throwable error) {
        Pair collectorPair = new Pair("collector", TriggerSensorCollector.class.getSimpleName());
        // hashMapOf returns a mutable HashMap, so a reason entry can be added in the branches
        // below.
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new Pair[]{collectorPair});
        // Only SensorUnavailableException is logged at info level; the other two branches log
        // errors. For example, an IllegalStateException is logged as Collector failure, with the
        // collector entry and no reason.
        if (error instanceof SensorUnavailableException) {
            data.put("reason", "Hardware Sensor is null");
            SensorEngineLoggerHub.INSTANCE.logInfo(TriggerSensorCollector.class.getSimpleName(), "Collector unsupported", data, error);
        } else if (error instanceof ListenerRegistrationException) {
            data.put("reason", "Register listener returned false");
            SensorEngineLoggerHub.INSTANCE.logError(TriggerSensorCollector.class.getSimpleName(), "Collector unsupported", data, error);
        } else {
            SensorEngineLoggerHub.INSTANCE.logError(TriggerSensorCollector.class.getSimpleName(), "Collector failure", data, error);
        }

    }
}
