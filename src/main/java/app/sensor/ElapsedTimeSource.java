/*
 * Gives a cold flow, built from this source and a start timestamp, for elapsed-time readings.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ElapsedTimeFlowBlock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ElapsedTimeSource implements SensorDataSource {
    public final TimeProvider2 timeProvider;

    public ElapsedTimeSource(TimeProvider2 timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    @Override
    public Flow flowSince(long timestamp) {
        // FlowKt.flow makes the flow cold, so the block runs again from the given timestamp for
        // each collector.
        ElapsedTimeFlowBlock flowBlock = new ElapsedTimeFlowBlock(this, timestamp, null);
        return FlowKt.flow(flowBlock);
    }
}
