package app.sensor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IndexedFlowSource implements IndexedFlowProvider {

    public final TriggerEventMapper converter;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    public IndexedFlowSource(TriggerEventMapper converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.converter = converter;
        // Zero replay with one buffered slot, so subscribers see only values emitted after they
        // subscribe.
        this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow flowAt(int index) {
        kotlinx.coroutines.flow.MutableSharedFlow events = this.events;
        return new IndexedFlowCollector(events, index, 0);
    }
}
