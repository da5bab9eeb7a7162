package app.sensor;

import core.UnitValue;

import kotlin.coroutines.Continuation;

public interface Finisher {
    /**
     * Suspend finish. It returns Unit, or the suspended marker.
     */
    Object finish(Continuation<? super UnitValue> continuation);
}
