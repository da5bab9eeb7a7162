package app.sensor;

import functions.SensorFlowBuilder;
import kotlin.Unit;

/**
 * Runs sensor-flow tasks; flush completes with Unit.
 */
public abstract interface SensorTaskRunner {

    <R> Object execute(SensorFlowBuilder taskBuilder, kotlin.coroutines.Continuation<? super R> continuation);

    <R> Object executeAsync(SensorFlowBuilder taskBuilder, kotlin.coroutines.Continuation<? super R> continuation);

    Object flush(kotlin.coroutines.Continuation<? super Unit> continuation);
}
