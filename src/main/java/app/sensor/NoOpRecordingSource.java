/*
 * Recording source that offers no recording. Stopping and awaiting readiness return at once, and
 * setting a recording target throws. Status comes from a generated cold flow, and URIs are exposed
 * read-only from a shared flow.
 */
package app.sensor;

import android.net.Uri;

import com.dratetec.mobilesdk.sensorengine.internal.RecordingStatusFlowBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.sensor.Stopper;

public final class NoOpRecordingSource implements Stopper, RecordingSource {
    /**
     * No replay and no buffer: with no collector an emitted value is dropped, and with collectors
     * emit suspends until each has taken it.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow uriFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override // app.sensor.Stopper
    public void stop() {
    }

    @Override // app.sensor.RecordingSource
    public void setRecording(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Throws IllegalStateException for every non-null URI; a null one is already rejected by
        // the parameter check.
        throw new IllegalStateException("Recording not available".toString());
    }

    @Override // app.sensor.RecordingSource
    public Object awaitReady(Continuation<? super Unit> continuation) {
        // Returns without suspending, so callers continue immediately.
        return Unit.INSTANCE;
    }

    @Override // app.sensor.RecordingSource
    public kotlinx.coroutines.flow.Flow observeStatus() {
        return kotlinx.coroutines.flow.FlowKt.flow(new RecordingStatusFlowBlock(2, null));
    }

    @Override // app.sensor.RecordingSource
    public kotlinx.coroutines.flow.Flow observeUris() {
        // asSharedFlow gives a read-only view, so collectors cannot emit into uriFlow.
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.uriFlow);
    }
}
