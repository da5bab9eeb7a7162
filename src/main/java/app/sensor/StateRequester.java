/*
 * Two suspending ways to send a request assembled by a builder function, each resuming with a
 * result of type R.
 */
package app.sensor;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface StateRequester {
    <R> Object sendAndAwait(
            Function1 builder,
            Continuation<? super R> continuation
    );

    <R> Object sendRequest(
            Function1 builder,
            Continuation<? super R> continuation
    );
}
