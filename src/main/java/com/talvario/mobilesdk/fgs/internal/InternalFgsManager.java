/*
 * Contract for driving the foreground service: callers mark it required, observe its running state
 * as a Flow, and report start, start failure and destruction back through the three on-methods.
 */
package com.talvario.mobilesdk.fgs.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface InternalFgsManager {
    Flow<Boolean> isRunning();

    void onServiceDestroyed();

    void onServiceStartError(Throwable throwable);

    void onServiceStarted();

    /**
     * Suspending call; its Unit comes back through the continuation.
     */
    Object run(Continuation<? super Unit> continuation);

    void setRequired(boolean required);
}
