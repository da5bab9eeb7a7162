package app.sensor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ConvertingStateSource implements StateObserver {

    public final DisplayStateMapper2 converter;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    public ConvertingStateSource(DisplayStateMapper2 converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.converter = converter;
        // No replay and one buffered slot: late subscribers miss earlier values, and an emitter
        // suspends once that slot is full while a subscriber lags.
        this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeState() {
        kotlinx.coroutines.flow.MutableSharedFlow events = this.events;
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    }
}
