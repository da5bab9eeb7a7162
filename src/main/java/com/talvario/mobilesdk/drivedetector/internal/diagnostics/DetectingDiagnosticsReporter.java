/*
 * Declares one suspending operation, run, that callers invoke through a Kotlin continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DetectingDiagnosticsReporter {
    Object run(Continuation<? super Unit> continuation);
}
