/*
 * Collects debug information as a key-value state map in a StateFlow and as one-off events in a
 * SharedFlow. Writers use addState, removeState and pushEvent, while readers get read-only views
 * from getState and getEvents. State changes run as compare-and-set retry loops, so concurrent
 * writers do not overwrite each other's updates. When the event buffer is full, the oldest event
 * is dropped instead of blocking the writer.
 */
package com.talvario.mobilesdk.commonapi.internal.debuginfo;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSource;

import arrays.ArraysKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.sensor.Intrinsics;

public final class DebugInfoSinkImpl implements DebugInfoSink, DebugInfoSource {
    private final MutableSharedFlow _events;
    /**
     * Each update swaps in a whole new map, so readers never see a map change under them.
     */
    private final MutableStateFlow _state = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    public DebugInfoSinkImpl() {
        MutableSharedFlow events;
        // No replay; keeps up to 128 pending events and drops the oldest when full
        events = SharedFlowKt.MutableSharedFlow(0, 128, BufferOverflow.DROP_OLDEST);
        this._events = events;
    }

    @Override
    public void addState(Map<String, ? extends Object> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        MutableStateFlow mutableStateFlow = this._state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Map currentMap = (Map) value;
            // Entries in state override existing ones with the same key, so {a=1} plus {a=2, b=3}
            // gives {a=2, b=3}. A failed CAS means another writer got in first, so the loop
            // rereads the map and retries.
            if (mutableStateFlow.compareAndSet(value, MapsKt.plus(currentMap, state))) {
                return;
            }
        }
    }

    @Override
    public Flow getEvents() {
        return FlowKt.asSharedFlow(this._events);
    }

    @Override
    public Flow getState() {
        return FlowKt.asStateFlow(this._state);
    }

    @Override
    public void pushEvent(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The result is ignored, and with no collectors the event is simply dropped because
        // nothing is replayed.
        this._events.tryEmit(event);
    }

    @Override
    public void removeState(String... keys) {
        Map optimizeReadOnlyMap;
        Intrinsics.checkNotNullParameter(keys, "keys");
        MutableStateFlow mutableStateFlow = this._state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Map currentMap = (Map) value;
            Map mutable = MapsKt.toMutableMap(currentMap);
            Collection keySet = mutable.keySet();
            Intrinsics.checkNotNullParameter(keySet, "<this>");
            if (!(keys.length == 0)) {
                keySet.removeAll((Collection) ArraysKt.toSet(keys));
            }
            optimizeReadOnlyMap = MapsKt.optimizeReadOnlyMap(mutable);
            if (mutableStateFlow.compareAndSet(value, optimizeReadOnlyMap)) {
                return;
            }
        }
    }
}
