/*
 * Single suspending action with no result, called through a Kotlin Continuation.
 */
package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

public interface SuspendInitializer {
    Object execute(Continuation<? super kotlin.Unit> continuation);
}
