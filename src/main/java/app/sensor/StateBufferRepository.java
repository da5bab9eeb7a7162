/*
 * Serves three views of one shared flow. observeState wraps the buffer directly. observeChanges
 * and observeEvents first pass it through a wrapper given different codes. Each view is then
 * wrapped in a ConvertedFlow that receives this repository, with its codec, and a distinct mode
 * number.
 */
package app.sensor;

import kotlinx.coroutines.channels.BufferOverflow;


public final class StateBufferRepository implements EventStateSource {
    public final RecordedLocationCodec converter;
    public final kotlinx.coroutines.flow.MutableSharedFlow buffer;

    public StateBufferRepository(RecordedLocationCodec recordedLocationCodec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordedLocationCodec, "converter");
        this.converter = recordedLocationCodec;
        // Replay 0 gives new collectors no earlier values; extra capacity 1 lets one emission wait
        // unread, after which emit suspends and tryEmit returns false.
        this.buffer = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeState() {
        kotlinx.coroutines.flow.MutableSharedFlow buffer = this.buffer;
        return new ConvertedFlow(buffer, this, 1);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeChanges(SensorReading config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlinx.coroutines.flow.MutableSharedFlow buffer = this.buffer;
        return new ConvertedFlow(new androidx.datastore.core.m_2(buffer, 4), this, 0);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeEvents(SensorReading config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlinx.coroutines.flow.MutableSharedFlow buffer = this.buffer;
        return new ConvertedFlow(new androidx.datastore.core.m_2(buffer, 24), this, 2);
    }
}
