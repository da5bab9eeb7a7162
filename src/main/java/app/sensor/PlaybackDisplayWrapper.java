package app.sensor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Display state during playback: the recorded display states, as they are played.
 */
public final class PlaybackDisplayWrapper implements StateObserver {
    public final DisplayStateMapper2 mapper;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public PlaybackDisplayWrapper(DisplayStateMapper2 mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public Flow observeState() {
        return this.events;
    }
}
