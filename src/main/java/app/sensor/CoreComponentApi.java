package app.sensor;

import kotlin.coroutines.Continuation;

/**
 * The tick file uploads of the engine, as the logout reset clears them.
 */
public interface CoreComponentApi {
    Object clearPendingUploads(Continuation continuation);
}
