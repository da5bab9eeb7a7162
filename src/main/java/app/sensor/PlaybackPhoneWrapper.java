package app.sensor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Phone state during playback: the recorded phone availability codes, as they are played.
 */
public final class PlaybackPhoneWrapper implements FlowProvider2 {
    public final RecordedPhoneCodec mapper;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public PlaybackPhoneWrapper(RecordedPhoneCodec mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public Flow getFlow() {
        return this.events;
    }

    // The recording already holds every change, so the polling interval does not apply.
    @Override
    public Flow getFlowWithInterval(long interval) {
        return this.events;
    }
}
