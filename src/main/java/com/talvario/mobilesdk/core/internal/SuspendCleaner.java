/*
 * Single suspending action; the Object return follows the Kotlin suspend calling convention.
 */
package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

public interface SuspendCleaner {
    Object execute(Continuation<? super kotlin.Unit> continuation);
}
