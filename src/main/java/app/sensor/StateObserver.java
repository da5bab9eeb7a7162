/*
 * Exposes a flow of state values for observation.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface StateObserver {
    Flow observeState();
}
