/*
 * Declares one suspending operation, run(), which takes the caller's continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ConfigurationReporter {
    Object run(Continuation<? super Unit> continuation);
}
