/*
 * Contract for a reporter that takes events via handleEvent and runs as a Kotlin suspending loop.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakeup;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.Event;

import kotlin.coroutines.Continuation;

public interface WakeupDiagnosticReporter {
    void handleEvent(Event event);

    Object run(Continuation<? super Unit> continuation);
}
