/*
 * Declares two flow getters, the second taking a long interval.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider2 {
    Flow getFlow();

    Flow getFlowWithInterval(long interval);
}
