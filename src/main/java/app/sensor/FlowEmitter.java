package app.sensor;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public static final FlowEmitter INSTANCE = new FlowEmitter();

    // Each emitted value is a suspend action that gets run here.
    @Override
    public Object emit(Object value, Continuation $completion) {
        // Any value that is not a Function1 fails here with ClassCastException.
        Object result = ((Function1) value).invoke($completion);
        // The suspension marker is passed back unchanged, and any completed result becomes
        // Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
