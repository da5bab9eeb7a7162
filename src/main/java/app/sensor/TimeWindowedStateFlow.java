/*
 * Turns driving state updates into windowed start and stop data. collect takes non-null values
 * from the update source and keeps one only when the selector's key changes. It wraps them with
 * this collector and accumulates them with scan. It maps each accumulated value per request, then
 * hands the mapped flow and this collector to a producer that builds the returned flow. The time
 * providers, preferences and config tuple provider are held for those helpers.
 */
package app.sensor;

import android.content.SharedPreferences;

import com.dratetec.mobilesdk.sensorengine.internal.DrivingStateSelector;
import com.dratetec.mobilesdk.sensorengine.internal.StartStopAccumulator;
import com.dratetec.mobilesdk.sensorengine.internal.StartStopMapper;
import com.dratetec.mobilesdk.sensorengine.internal.TimeWindowedProducer;


public final class TimeWindowedStateFlow extends SensorCollector {
    public final UpdateSource drivingState;
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;
    public final SharedPreferences sharedPreferences;
    public final ConfigTupleProvider configTupleProvider;

    public TimeWindowedStateFlow(UpdateSource updateSource, TimeProvider3 timeProvider3, TimeProvider2 timeProvider2, SharedPreferences sharedPreferences, ConfigTupleProvider configTupleProvider) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateSource, "drivingState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider3, "timeProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider2, "filterEngineTimeProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configTupleProvider, "configTupleProvider");
        this.drivingState = updateSource;
        this.timeProvider = timeProvider3;
        this.filterEngineTimeProvider = timeProvider2;
        this.sharedPreferences = sharedPreferences;
        this.configTupleProvider = configTupleProvider;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow collect(CollectorRequest sensorRequest) {
        // The cast throws ClassCastException if any other request type is routed to this
        // collector.
        DrivingStateConfiguration typedRequest = (DrivingStateConfiguration) sensorRequest;
        kotlinx.coroutines.flow.Flow stateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(kotlinx.coroutines.flow.FlowKt.filterNotNull(this.drivingState.getUpdateFlow()), DrivingStateSelector.INSTANCE);
        SwitchedFlow switchedFlow = new SwitchedFlow(stateFlow, this, 6);
        // Seed of the scan: no state, false and -1; scan emits this seed first, before any driving
        // state arrives.
        StartStopTupleData initialData = new StartStopTupleData(null, false, -1);
        StartStopAccumulator accumulator = new StartStopAccumulator(3, null);
        kotlinx.coroutines.flow.Flow accumulatedFlow = kotlinx.coroutines.flow.FlowKt.scan(switchedFlow, initialData, accumulator);
        // transformLatest cancels the mapping of the previous value when a new one arrives, so
        // only the newest accumulated value is mapped to completion.
        kotlinx.coroutines.flow.Flow mappedFlow = kotlinx.coroutines.flow.FlowKt.transformLatest(new androidx.datastore.core.m_2(accumulatedFlow, 1),
                new StartStopMapper(typedRequest, null));
        TimeWindowedProducer producer = new TimeWindowedProducer(mappedFlow, null, this);
        return kotlinx.coroutines.flow.FlowKt.flow(producer);
    }
}
