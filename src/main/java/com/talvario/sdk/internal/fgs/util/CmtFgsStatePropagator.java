/*
 * Contract for propagating foreground-service state from a CmtFgsManager source, with run exposed
 * as a Kotlin suspend function.
 */
package com.talvario.sdk.internal.fgs.util;

import kotlin.Unit;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

import kotlin.coroutines.Continuation;

public interface CmtFgsStatePropagator {
    void setSource(CmtFgsManager fgs);

    Object run(Continuation<? super Unit> continuation);
}
