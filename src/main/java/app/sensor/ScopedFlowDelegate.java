/*
 * Wraps another flow source. getFlow returns the delegate's flow unchanged, and collectDelegate
 * hands a delegate collection task to FlowCollectionHelper.collectWithin along with the dispatcher
 * provider.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DelegateCollectTask;

import engine.FlowSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ScopedFlowDelegate implements FlowSource {
    public final FlowSource delegate;
    public final DispatcherProvider2 dispatcherProvider;

    public ScopedFlowDelegate(FlowSource delegate, DispatcherProvider2 dispatcherProvider) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.delegate = delegate;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Flow getFlow() {
        return this.delegate.getFlow();
    }

    @Override
    public final Object collectDelegate(Continuation $completion) {
        // When collectWithin suspends, its marker is passed back so the caller resumes later.
        // Otherwise the call completes with Unit, whatever collectWithin returned.
        Object collectWithin = FlowCollectionHelper.collectWithin(this, this.dispatcherProvider, new DelegateCollectTask(this, null), $completion);
        if (collectWithin == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectWithin;
        }
        return Unit.INSTANCE;
    }
}
