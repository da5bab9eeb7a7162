package com.talvario.sdk.internal.udd.selector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Common Abstraction used to control the execution of a Drive Detector.
 */
public interface SelectedDriveDetector {

    /**
     * Enable the drive detector.
     */
    Object enable(Continuation<? super Unit> continuation);

    /**
     * Disable the drive detector.
     */
    Object disable(Continuation<? super Unit> continuation);
}
