/*
 * Declares one suspending run operation, called through a Kotlin Continuation, that produces no
 * result value.
 */
package com.talvario.sdk.internal.udd.selector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Manages Drive Detectors.
 */
public interface DriveDetectorController {

    Object run(Continuation<? super Unit> continuation);
}
