/*
 * Suspends to fetch a string from an activity flag and current value.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public interface ValueFetcher {
    Object fetchValue(boolean activityActive, int currentValue, Continuation<? super String> continuation);
}
