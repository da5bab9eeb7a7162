/*
 * Contract for one suspending call that reports environment diagnostics through a continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EnvironmentDiagnosticReporter {
    Object run(Continuation<? super Unit> continuation);
}
