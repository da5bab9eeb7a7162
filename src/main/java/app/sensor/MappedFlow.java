/*
 * A Flow that collects its source and passes each element to a wrapping collector. The wrapper is
 * built around the downstream collector and a TimeAwareDisplay, and the mode decides which wrapper
 * is used.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final TimeAwareDisplay transform;

    public MappedFlow(Flow source, TimeAwareDisplay transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Flow source = this.source;
        TimeAwareDisplay transform = this.transform;
        // Mode 0 uses ForwardingCollector. Every other value, negatives included, uses
        // TransformingCollector.
        switch (mode) {
            case 0:
                Object collected = source.collect(new ForwardingCollector(collector, transform), continuation);
                // If the source collection suspends, COROUTINE_SUSPENDED must be passed up
                // unchanged. Otherwise the result is replaced by Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            default:
                Object collected2 = source.collect(new TransformingCollector(collector, transform), continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : unit;
        }
    }
}
