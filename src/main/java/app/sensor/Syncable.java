package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Syncable {
    /**
     * Returns Unit when done, or the suspension marker.
     */
    Object sync(Continuation<? super Unit> c_);
}
