/*
 * Declares suspending calls that request and end a recording of a given RecordingType; each
 * completes with Unit through its continuation.
 */
package com.talvario.sdk.internal.coordinate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RecordingCoordinator {
    Object endRecordingRequest(RecordingType recordingType, Continuation<? super Unit> continuation);

    Object requestRecording(RecordingType recordingType, Continuation<? super Unit> continuation);
}
