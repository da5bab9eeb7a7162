package com.talvario.sdk.internal.udd.selector;

import V4.r_2;

import kotlin.coroutines.Continuation;

/**
 * Common Abstraction used to control the execution of a Drive Detector.
 */
public interface SelectedDriveDetector {

    /**
     * Enable the drive detector.
     */
    Object enable(Continuation<? super r_2> continuation);

    /**
     * Disable the drive detector.
     */
    Object disable(Continuation<? super r_2> continuation);
}
