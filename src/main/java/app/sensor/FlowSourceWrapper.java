package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Flow sources that run in the given scope.
 */
public final class FlowSourceWrapper {
    public final CoroutineScope scope;

    public FlowSourceWrapper(CoroutineScope scope) {
        this.scope = scope;
    }
}
