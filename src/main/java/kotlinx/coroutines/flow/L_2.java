package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** flow.scan(initial, operation): R8's inlined operator flow, handing on to FlowKt.scan. */
public final class L_2<T, R> implements Flow<R> {
    private final Flow<R> flow;

    public L_2(R initial, Function3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> operation, Flow<? extends T> upstream) {
        this.flow = FlowKt.scan(upstream, initial, operation);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
