/*
 * Flow that collects its upstream through one of two collector wrappers, chosen by mode. Each
 * wrapper is built with the downstream collector and the DelayedPhoneFlow, so upstream values
 * reach the collector only through it. Every collect starts a new collection of the upstream.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final Flow upstream;
    public final DelayedPhoneFlow transform;
    /**
     * Set once at construction, so a given instance always uses the same wrapper.
     */
    public final int mode;

    public TransformingFlow(Flow flow, DelayedPhoneFlow transform, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = kotlin.Unit.INSTANCE;
        int mode = this.mode;

        Flow flow = this.upstream;
        DelayedPhoneFlow transform = this.transform;

        // Only mode 0 selects TelephoneEventMapper. Every other value, negative too, selects
        // PhoneEventMapper. A suspension marker is passed back, otherwise kotlin.Unit.INSTANCE.
        switch (mode) {
            case 0: {
                Object collect = flow.collect(new TelephoneEventMapper(collector, transform), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
            }
            default: {
                Object collect = flow.collect(new PhoneEventMapper(collector, transform), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
            }
        }
    }
}
