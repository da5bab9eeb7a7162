/*
 * Declares one suspending run operation that Kotlin callers await until it completes.
 */
package com.talvario.mobilesdk.drivedetector.internal.appstate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppStateDiagnosticsReporter {
  Object run(Continuation<? super Unit> paramContinuation);
}
