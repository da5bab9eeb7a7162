package com.talvario.mobilesdk.fgs.internal;

import core.VoidResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface InternalFgsManager {
    Flow isRunning();

    void onServiceDestroyed();

    void onServiceStartError(Throwable throwable);

    void onServiceStarted();

    /**
     * Suspending call; its VoidResult comes back through the continuation.
     */
    Object run(Continuation<? super VoidResult> continuation);

    void setRequired(boolean required);
}
