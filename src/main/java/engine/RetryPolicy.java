package engine;

import kotlin.coroutines.Continuation;

/**
 * Runs a task again after failures, as its policy says.
 */
public interface RetryPolicy {
    Object execute(Object task, Continuation continuation);
}
