package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

public interface SuspendCleaner {
    Object execute(Continuation<? super V4.r_2> continuation);
}
