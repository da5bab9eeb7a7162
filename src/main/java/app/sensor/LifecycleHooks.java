package app.sensor;

import runtime.UnitResult;

/**
 * Start, stop and reset hooks, each completing with Unit.
 */
public abstract interface LifecycleHooks {

    Object start(kotlin.coroutines.c_2<? super UnitResult> continuation);

    Object stop(kotlin.coroutines.c_2<? super UnitResult> continuation);

    Object reset(kotlin.coroutines.c_2<? super UnitResult> continuation);
}
