package app.sensor;

import app.functions.OneArgFunction;
import kotlin.coroutines.Continuation;

/**
 * Both calls take a request builder and complete through the continuation.
 */
public interface StateRequester {
    <R> Object sendAndAwait(
            OneArgFunction builder,
            Continuation<? super R> continuation
    );

    <R> Object sendRequest(
            OneArgFunction builder,
            Continuation<? super R> continuation
    );
}
