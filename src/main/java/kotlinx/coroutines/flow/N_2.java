package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** combine(flow1, flow2, transform): R8's inlined combine flow, handing on to FlowKt.combine. */
public final class N_2<T1, T2, R> implements Flow<R> {
    private final Flow<R> flow;

    public N_2(Flow<? extends T1> flow1, Flow<? extends T2> flow2, Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        this.flow = FlowKt.combine(flow1, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
