/*
 * Contract for obtaining a flow keyed by a first-sample timestamp in milliseconds.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface DataFlowSource {
    Flow getFlowFrom(long firstSampleTimestampMillis);
}
