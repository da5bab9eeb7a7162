/*
 * Flushes by collecting the stream that the recording manager observes under this class's name.
 * Each value is given to a collector built around this reporter, and flush finishes only when that
 * collection ends.
 */
package app.sensor;

import androidx.compose.foundation.text.input.internal.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DebugStateReporter implements BufferFlusher {

    public final ConfigRepository recordingManager;
    public final AnalyticsLogger debugInfoPublisher;

    public DebugStateReporter(ConfigRepository recordingManager, AnalyticsLogger debugInfoPublisher) {
	    Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
	    Intrinsics.checkNotNullParameter(debugInfoPublisher, "debugInfoPublisher");
        this.recordingManager = recordingManager;
        this.debugInfoPublisher = debugInfoPublisher;
    }

    @Override
    public Object flush(Continuation continuation) {

        Object collect = this.recordingManager.observe("DebugStateReporter").collect(new a_2(10, this), continuation);
        // If the collection suspends, COROUTINE_SUSPENDED is passed up to the caller; otherwise
        // the flush completes at once with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
