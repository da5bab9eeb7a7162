/*
 * Exposes one suspending run operation, which Java sees as a method taking a Kotlin Continuation.
 */
package com.talvario.mobilesdk.drivedetector.internal.fgs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FgsController {
  Object run(Continuation<? super Unit> continuation);
}
