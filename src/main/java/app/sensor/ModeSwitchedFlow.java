/*
 * Flow that wraps a source flow with one of three collector types, chosen by an int mode fixed at
 * construction. Each collector type receives the downstream collector and the repository. collect
 * forwards to the source and returns either the suspension marker or Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeSwitchedFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final StateBufferRepository transform;

    public ModeSwitchedFlow(Flow source, StateBufferRepository transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = kotlin.Unit.INSTANCE;
        // Mode 0 selects FirstModeCollector and mode 1 SecondModeCollector; every other value,
        // negatives included, selects ThirdModeCollector.
        switch (mode) {
            case 0: {
                Object collected = this.source.collect(new FirstModeCollector(collector, transform), continuation);
                // The COROUTINE_SUSPENDED marker must be returned unchanged so the coroutine
                // machinery can resume the call later. Any other completion value from the source
                // is replaced by Unit.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
            case 1: {
                Object collected = this.source.collect(new SecondModeCollector(collector, transform), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
            default: {
                Object collected = this.source.collect(new ThirdModeCollector(collector, transform), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
        }
    }
}
