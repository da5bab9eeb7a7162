package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CrashManagerImpl implements CrashManager {
    private final LogSink crashRepository;
    private final kotlinx.coroutines.flow.h_2 crashes;

    public CrashManagerImpl(LogSink crashRepository) {
        q4.p2_2.B(crashRepository, "crashRepository");
        this.crashRepository = crashRepository;
        // The flow is taken once here, so getCrashes always returns this same object.
        this.crashes = crashRepository.getCrashes();
    }

    @Override
    public kotlinx.coroutines.flow.h_2 getCrashes() {
        return this.crashes;
    }

    @Override
    public Object refresh(Continuation<? super V4.r_2> continuation) {
        // The suspension marker is passed through so the caller suspends; any other repository
        // result becomes V4.r_2.a.
        Object refresh = this.crashRepository.refresh(continuation);
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : V4.r_2.a;
    }
}
