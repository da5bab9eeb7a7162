package androidx.datastore.core;

import app.sensor.StartStopTupleData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * R8's group of the sensor engine's map and filter steps, one flow per call site, told apart by
 * kind. The start/stop tuples (kind 1) leave out the scan's seed, which has no drive yet; the
 * other kinds hand each value on as it comes.
 */
public final class m_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public m_2(Flow<?> upstream, int kind) {
        Flow<Object> source = (Flow<Object>) upstream;
        this.flow = kind == 1
                ? FlowKt.filter(source, (value, continuation) -> ((StartStopTupleData) value).driveId != null)
                : source;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
