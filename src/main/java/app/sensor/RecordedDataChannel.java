/*
 * Exposes one shared event flow as a read-only view through both getters, and holds a codec for
 * recorded phone data.
 */
package app.sensor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RecordedDataChannel implements FlowProvider2 {
    public final RecordedPhoneCodec converter;
    public final MutableSharedFlow eventFlow;

    public RecordedDataChannel(RecordedPhoneCodec converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");

        this.converter = converter;
        // With no replay, subscribers see only values emitted after they join. There is one buffer
        // slot, after which emitters suspend until subscribers catch up.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(
                0,
                1,
                BufferOverflow.SUSPEND
        );
    }

    @Override
    public Flow getFlow() {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventFlow);
    }

    @Override
    public Flow getFlowWithInterval(long interval) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventFlow);
    }
}
