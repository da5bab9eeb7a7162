package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * A single suspending run method that watches car connection changes.
 */
public interface CarConnectionWatcher {
    Object run(Continuation<? super Unit> continuation);
}
