package app.sensor;

import functions.SensorFlowBuilder;
import runtime.UnitResult;

/**
 * Runs sensor-flow tasks; flush completes with Unit.
 */
public abstract interface SensorTaskRunner {

    <R> Object execute(SensorFlowBuilder taskBuilder, kotlin.coroutines.c_2<? super R> continuation);

    <R> Object executeAsync(SensorFlowBuilder taskBuilder, kotlin.coroutines.c_2<? super R> continuation);

    Object flush(kotlin.coroutines.c_2<? super UnitResult> continuation);
}
