package com.talvario.sdk.internal.udd.selector;

import V4.r_2;

import kotlin.coroutines.Continuation;

/**
 * Manages Drive Detectors.
 */
public interface DriveDetectorController {

    /**
     * Kotlin coroutine entry point: returns either the result or a suspension marker, and the
     * result is then delivered to the continuation.
     */
    Object run(Continuation<? super r_2> continuation);
}
