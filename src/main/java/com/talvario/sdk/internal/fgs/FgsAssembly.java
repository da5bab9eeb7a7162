/*
 * Declares a single Kotlin suspending run step that completes through the passed Continuation.
 */
package com.talvario.sdk.internal.fgs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FgsAssembly {
    Object run(Continuation<? super Unit> continuation);
}
