package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Releasable {
    /**
     * Returns Unit when done, or the suspension marker.
     */
    Object release(Continuation<? super Unit> c_);
}
