/*
 * Keeps the latest CollectorState for each Collector in one immutable map held by a
 * MutableStateFlow, which is exposed to readers as a read-only flow. setState and clear both swap
 * in a whole new map through a compareAndSet retry loop, so concurrent writers do not overwrite
 * each other's entries.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.CollectorState;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import sensors.Collector;

public final class CollectorRegistry implements CollectorStateTracker {
    public final MutableStateFlow mutableStates = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final kotlinx.coroutines.flow.SharedFlow states = kotlinx.coroutines.flow.FlowKt.asSharedFlow(mutableStates);

    @Override // app.sensor.CollectorStateTracker
    public final void setState(Collector collector, CollectorState collectorState) {
        Intrinsics.checkNotNullParameter(collector, "collector");
        Intrinsics.checkNotNullParameter(collectorState, "collectorState");
        while (true) {
            MutableStateFlow mutableStateFlow = this.mutableStates;
            Object value = mutableStateFlow.getValue();
            // plus builds a new map with this collector's entry added or replaced; if another
            // thread swapped the map since getValue, compareAndSet fails and the loop rereads.
            // Example: on {A=s1}, two threads add B and C at once; the loser retries on {A=s1,
            // B=s2} and writes all three.
            if (mutableStateFlow.compareAndSet(value, MapsKt.plus((Map) value, new Pair(collector, collectorState)))) {
                return;
            }
        }
    }

    @Override // app.sensor.CollectorStateTracker
    public final void clear() {
        while (true) {
            MutableStateFlow mutableStateFlow = this.mutableStates;
            Object value = mutableStateFlow.getValue();
            Map map = (Map) value;
            // Swaps in a fresh empty map rather than emptying the current one, retrying like
            // setState if a concurrent write wins first.
            if (mutableStateFlow.compareAndSet(value, MapsKt.emptyMap())) {
                return;
            }
        }
    }

    @Override // app.sensor.CollectorStateTracker
    public final Flow getStates() {
        return this.states;
    }
}
