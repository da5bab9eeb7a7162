/*
 * Declares plain calls that request and end a run for a RecordingType, alongside a suspending run
 * method driven through a continuation.
 */
package com.talvario.sdk.internal.coordinate.udd;

import kotlin.Unit;

import com.talvario.sdk.internal.coordinate.RecordingType;

import kotlin.coroutines.Continuation;

public interface UddCoordinator {
    void endUddRunRequest(final RecordingType recordingType);

    void requestUddRun(final RecordingType recordingType);

    Object run(Continuation<? super Unit> continuation);
}
