package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.IdleFlowBlock;

/**
 * Screen state during playback: a recording holds none, so its flow emits nothing.
 */
public final class PlaybackScreenStateWrapper implements FlowSource3 {
    @Override
    public kotlinx.coroutines.flow.Flow observe(long value) {
        return kotlinx.coroutines.flow.FlowKt.flow(new IdleFlowBlock(2, null));
    }
}
