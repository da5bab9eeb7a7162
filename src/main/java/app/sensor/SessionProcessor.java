/*
 * Processes a recording session for a given configuration as a suspending call; run forwards to
 * process.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionProcessor {
    Object process(RecordingConfiguration recordingConfiguration, Continuation<? super Unit> continuation);

    /** Same as process. */
    default Object run(RecordingConfiguration recordingConfiguration, Continuation<? super Unit> continuation) {
        return process(recordingConfiguration, continuation);
    }
}
