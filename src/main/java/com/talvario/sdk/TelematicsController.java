package com.talvario.sdk;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Defines the behavior for starting and stopping
 * recording of telematics data. This interface is responsible for handling
 * start and stop commands and managing the recording lifecycle.
 */
public interface TelematicsController {
    void start(TelematicsCommand.Start command);

    void stop(TelematicsCommand.Stop command);

    /**
     * Takes a Continuation, so Kotlin callers invoke it as a suspending function.
     */
    Object run(Continuation<? super Unit> continuation);
}
