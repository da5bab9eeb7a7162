/*
 * Suspending entry point, in Kotlin coroutine form, that completes with Unit.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UiModeRequester {
    Object run(Continuation<? super Unit> continuation);
}
