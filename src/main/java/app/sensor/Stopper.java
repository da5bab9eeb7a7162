package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Stopper {
    /**
     * Suspend stop. It returns Unit, or the suspended marker.
     */
    Object stop(Continuation<? super Unit> continuation);
}
