/*
 * A cold Flow that re-collects its source on every collect call, wrapping the downstream collector
 * so that each value passes through the HeartbeatGenerator. The route picks the wrapper: routes 0
 * and 1 both use IntentTupleMapper, and any other value uses DefaultRouteCollector.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoutedFlow implements Flow {
    public final int route;
    public final Flow sourceFlow;
    public final HeartbeatGenerator transformer;

    public RoutedFlow(Flow sourceFlow, HeartbeatGenerator heartbeatGenerator, int route) {
        this.route = route;
        this.sourceFlow = sourceFlow;
        this.transformer = heartbeatGenerator;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.route) {
            case 0:
                Object collect = this.sourceFlow.collect(new IntentTupleMapper(flowCollector, this.transformer), continuation);
                // Returns the suspend marker if the source collection suspends, and Unit once it
                // completes.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.sourceFlow.collect(new IntentTupleMapper(flowCollector, this.transformer), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.sourceFlow.collect(new DefaultRouteCollector(flowCollector, this.transformer), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
