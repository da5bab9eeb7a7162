/*
 * Suspending step that turns one EngineEvent into a StateBase result.
 */
package app.sensor;

import api.EngineEvent;

import kotlin.coroutines.Continuation;

public interface SuspendProcessor {
    Object process(final EngineEvent event, Continuation<? super StateBase> continuation);
}
