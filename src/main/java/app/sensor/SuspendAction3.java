package app.sensor;

import kotlin.coroutines.Continuation;
import runtime.UnitValue;

/**
 * Suspending wait, whose returned Object is either the result or the suspension marker.
 */
public interface SuspendAction3 {
    public Object awaitReady(Continuation<? super UnitValue> continuation);
}
