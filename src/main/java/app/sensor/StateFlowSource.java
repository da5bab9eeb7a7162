/*
 * Provides a flow through stateFlow, with flow as an alias.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public abstract interface StateFlowSource {
    abstract Flow stateFlow();

    /** Same as stateFlow. */
    default Flow flow() {
        return stateFlow();
    }
}
