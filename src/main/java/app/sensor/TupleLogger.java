/*
 * Serves as a tuple sink: write hands the filter engine's pushJSON the tuple's name and formatted
 * text, and passes its suspension through to the caller.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Writes each tuple into the filter engine: the tuple as the formatter serializes it, under the
 * tuple's name.
 */
public final class TupleLogger implements TupleSink {
    public final FilterEngineApi filterEngine;
    public final TupleFormatter tupleFormatter;

    public TupleLogger(FilterEngineApi filterEngine, TupleFormatter tupleFormatter) {
        Intrinsics.checkNotNullParameter(filterEngine, "filterEngine");
        Intrinsics.checkNotNullParameter(tupleFormatter, "tupleFormatter");
        this.filterEngine = filterEngine;
        this.tupleFormatter = tupleFormatter;
    }

    @Override
    public Object write(Tuple tuple, Continuation<? super Unit> continuation) {
        // The tuple must also implement Named; any other tuple fails here with a
        // ClassCastException.
        Object result = filterEngine.pushJSON(((Named) tuple).name(), tupleFormatter.formatTuple(tuple), continuation);
        // If the push suspends, the marker goes back to the caller; a direct result is dropped and
        // the write reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
