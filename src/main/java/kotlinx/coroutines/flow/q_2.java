package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** flow.onStart(action): R8's inlined operator flow, handing on to FlowKt.onStart. */
public final class q_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public q_2(Flow<? extends T> upstream, Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
        this.flow = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
