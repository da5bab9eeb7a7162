package engine;

import kotlin.coroutines.Continuation;

/**
 * A suspending task of the engine, run when asked.
 */
public interface Uploader {
    Object run(Continuation continuation);
}
