/*
 * Contract for the detecting stage: getState exposes StateChange values and getRestartRequests
 * exposes an untyped Flow. The suspending eventSink call yields an EventSink, and run is
 * suspending as well.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DetectingStage {
    Flow<com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange> getState();
    Flow getRestartRequests();
    Object eventSink(Continuation<? super EventSink> continuation);
    Object run(Continuation<? super Unit> continuation);
}
