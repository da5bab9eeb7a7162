/*
 * A polling source whose flow ignores the requested interval. It always runs an IdleFlowBlock
 * built with the argument 2.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.IdleFlowBlock;

import kotlinx.coroutines.flow.Flow;

public final class IdleAudioStateSource implements PollingSource {
    @Override
    public final Flow observe(long pollIntervalSeconds) {
        IdleFlowBlock block = new IdleFlowBlock(2, null);
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }
}
