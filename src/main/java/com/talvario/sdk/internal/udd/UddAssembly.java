/*
 * Contract for one suspending entry point that runs the drive detection assembly and returns Unit.
 */
package com.talvario.sdk.internal.udd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UddAssembly {
    Object run(Continuation<? super Unit> continuation);
}
