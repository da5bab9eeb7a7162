package app.sensor;

import core.UnitValue;

import kotlin.coroutines.Continuation;

public interface Stopper {
    /**
     * Suspend stop. It returns Unit, or the suspended marker.
     */
    Object stop(Continuation<? super UnitValue> continuation);
}
