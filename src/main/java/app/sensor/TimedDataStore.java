package app.sensor;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Rows stamped with a time: inserted in bulk, read and deleted by time range.
 */
public interface TimedDataStore<T> {
    Object deleteRange(long from, long to, Continuation<? super Unit> continuation);

    Object insertAll(List<T> items, Continuation<? super Unit> continuation);

    Object queryRange(long from, long to, Continuation<? super List<T>> continuation);
}
