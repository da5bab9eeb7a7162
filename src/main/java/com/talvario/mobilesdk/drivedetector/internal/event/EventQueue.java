/*
 * Declares a queue that is driven by a single suspending run call.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EventQueue {
    Object run(Continuation<? super Unit> continuation);
}
