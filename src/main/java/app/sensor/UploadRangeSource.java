/*
 * Suspending calls that fetch uploads for a timestamp range and the latest uploads, and that read
 * and submit a CollectOnlyPeriodData state.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface UploadRangeSource {

    Object fetchRange(long startTimestamp, long endTimestamp, Continuation<? super Unit> continuation);

    Object fetchState(Continuation<? super CollectOnlyPeriodData> continuation);

    Object fetchLatest(Continuation<? super Unit> continuation);

    Object submitState(CollectOnlyPeriodData uploadState, Continuation<? super Unit> continuation);
}
