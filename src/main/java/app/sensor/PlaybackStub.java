/*
 * A PlaybackSource with no working playback. play throws IllegalStateException for any uri, while
 * stop and release do nothing, and release returns Unit at once. The state flow is exposed
 * read-only, and nothing in this class emits into it.
 */
package app.sensor;

import android.net.Uri;

import api.PlaybackSource;

import com.dratetec.mobilesdk.sensorengine.internal.PlaybackFlowBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStub implements PlaybackSource, Releasable {
    /**
     * Replay 0, extra buffer 1, suspend on overflow. A late subscriber sees no earlier value, and
     * a second emit waits while one value is still pending for a slow collector.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow state = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        // Each call builds a new cold flow from PlaybackFlowBody. Its body runs separately for
        // every collector.
        return kotlinx.coroutines.flow.FlowKt.flow(new PlaybackFlowBody(2, null));
    }

    @Override
    public final Object release(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void play(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new IllegalStateException("Playback not available".toString());
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getStateFlow() {
        // asSharedFlow hides the emit methods, so callers can only collect.
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.state);
    }

    @Override
    public final void stop() {
    }
}
