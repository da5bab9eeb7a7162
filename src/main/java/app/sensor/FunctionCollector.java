package app.sensor;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {

  public static final FunctionCollector instance = new FunctionCollector();

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // Every emitted value must be a Function1, or the cast throws. It is invoked with this
    // continuation, and a suspension marker is passed up unchanged.
    Object collected = ((Function1) value).invoke(continuation);
    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
  }
}
