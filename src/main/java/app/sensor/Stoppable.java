package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Stoppable {
    /**
     * Returns Unit when done, or the suspension marker.
     */
    Object stop(Continuation<? super Unit> c_);
}
