package engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow of the engine's data, and a suspending call that collects the source's own work.
 */
public interface FlowSource {
    Flow getFlow();

    Object collectDelegate(Continuation continuation);
}
