/*
 * Wraps another source so that each request runs on the dispatcher from the provider, not in the
 * caller's context. The delegate is kept as given.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DispatchedCollect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchedSensorSource implements s4.SensorSource {
    public final s4.SensorSource delegate;
    public final DispatcherProvider2 dispatcherProvider;

    public DispatchedSensorSource(s4.SensorSource delegate, DispatcherProvider2 dispatcherProvider) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.delegate = delegate;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object request(s4.SensorRequest request, Continuation continuation) {
        // The coroutine block receives this wrapper and the request. withDispatcher either
        // finishes at once or returns the suspension marker.
        Object withContext = CoroutineHelper.withDispatcher(this,
                this.dispatcherProvider,
                new DispatchedCollect(this, request, null),
                continuation);
        // Passing COROUTINE_SUSPENDED through lets the caller suspend. Any completed result is
        // replaced by Unit, so the block's own value is dropped.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED
                ? withContext
                : kotlin.Unit.INSTANCE;
    }
}
