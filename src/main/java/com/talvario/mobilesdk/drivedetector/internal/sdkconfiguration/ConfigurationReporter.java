package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import V4.r_2;

import kotlin.coroutines.Continuation;

public interface ConfigurationReporter {
    /**
     * Continuation-style call; the implementation shown suspends while it collects configuration.
     */
    Object run(Continuation<? super r_2> continuation);
}
