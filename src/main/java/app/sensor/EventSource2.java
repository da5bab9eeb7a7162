/*
 * Contract for a source that exposes its events as a Kotlin flow.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface EventSource2 {

    Flow observeEvents();
}
