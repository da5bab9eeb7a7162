/*
 * Decorates another sensor source. Enabling or disabling runs through SensorUtils.withContext with
 * the dispatcher provider, while the sensor flow is passed straight through from the delegate.
 */
package app.sensor;

import api.SensorSource;

import com.dratetec.mobilesdk.sensorengine.internal.SetEnabledLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DispatchingSource implements SensorSource {

    public final SensorSource delegate;
    public final DispatcherProvider2 dispatcherProvider;

    public DispatchingSource(SensorSource delegate, DispatcherProvider2 dispatcherProvider) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.delegate = delegate;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    @Nullable
    public Object setEnabled(boolean z, @NotNull Continuation continuation) {
        // If withContext suspends, that marker is returned as is; any completed value is replaced
        // by Unit, since setEnabled gives callers nothing.
        Object withContext = SensorUtils.withContext(this, dispatcherProvider, new SetEnabledLambda(this, z, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public Flow sensorFlow() {
        // No dispatcher switch happens here; the delegate's flow is returned unchanged.
        return this.delegate.sensorFlow();
    }
}
