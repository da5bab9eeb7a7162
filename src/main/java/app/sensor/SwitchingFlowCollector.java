/*
 * Flow that collects its upstream through one of two collectors chosen by mode. Mode 0 wraps the
 * downstream in ScreenStateEventMapper, and any other value wraps it in ScreenStateForwarder. Both
 * are given the screen flow source. Each collect call collects the upstream again.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SwitchingFlowCollector implements Flow {

    public final Flow upstream;
    public final ScreenStateFlowSource screenFlow;
    public final int mode;

    public SwitchingFlowCollector(Flow upstream, ScreenStateFlowSource screenFlow, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.screenFlow = screenFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.mode) {
            case 0:
                result = this.upstream.collect(new ScreenStateEventMapper(collector, this.screenFlow), continuation);

                break;
            default:
                result = this.upstream.collect(new ScreenStateForwarder(collector, this.screenFlow), continuation);
                break;

        }

        // A suspended upstream collection is passed up as COROUTINE_SUSPENDED; otherwise collect
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
