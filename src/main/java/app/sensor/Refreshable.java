package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Refreshable {
    /**
     * Returns Unit when done, or the suspension marker.
     */
    Object refresh(Continuation<? super Unit> c_);
}
