package app.sensor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The scope a session's flow is shared in, and the state flow it follows.
 */
public interface SessionFlowManager {
    CoroutineScope getScope();

    Flow getStateFlow2();
}
