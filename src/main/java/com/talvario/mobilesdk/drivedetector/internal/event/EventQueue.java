package com.talvario.mobilesdk.drivedetector.internal.event;

import V4.r_2;

import kotlin.coroutines.Continuation;

public interface EventQueue {
    /**
     * This is a Kotlin suspend function, so Java callers must supply the Continuation.
     */
    Object run(Continuation<? super r_2> continuation);
}
