/*
 * Adapts a LogSink to the CrashManager interface. The crash flow is read once at construction and
 * returned as is, and refresh forwards to the sink's suspending refresh.
 */
package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CrashManagerImpl implements CrashManager {
    private final LogSink crashRepository;
    private final kotlinx.coroutines.flow.Flow crashes;

    public CrashManagerImpl(LogSink crashRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crashRepository, "crashRepository");
        this.crashRepository = crashRepository;
        // Because the flow is cached, every getCrashes call returns the same object, even if the
        // sink would later return a different one.
        this.crashes = crashRepository.getCrashes();
    }

    @Override
    public kotlinx.coroutines.flow.Flow getCrashes() {
        return this.crashes;
    }

    @Override
    public Object refresh(Continuation<? super kotlin.Unit> continuation) {
        // The suspension marker is passed through so the caller suspends; any other repository
        // result becomes kotlin.Unit.INSTANCE.
        Object refresh = this.crashRepository.refresh(continuation);
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : kotlin.Unit.INSTANCE;
    }
}
