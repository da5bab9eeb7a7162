/*
 * Contract for a flow of data over a window given as a long.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface TimeWindowSource {

    Flow observeWindow(long window);
}
