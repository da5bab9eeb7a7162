/*
 * Suspend-style writer that accepts one Tuple per call and completes with Unit.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TupleSink {
    Object write(Tuple tuple, Continuation<? super Unit> continuation);
}
