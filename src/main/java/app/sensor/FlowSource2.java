/*
 * Contract that exposes one untyped Kotlin flow.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource2 {
    Flow getFlow();
}
