/*
 * Supplies activity-recognition data as coroutine flows through SensorFlowSource. Delay
 * observation returns one shared hot flow owned by the instance. Enabled-state and timeout
 * observation each build a new cold flow from a generated block, so every collection runs that
 * block afresh.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityEnabledFlowBlock;
import com.dratetec.mobilesdk.sensorengine.internal.ActivityTimeoutFlowBlock;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ActivityRecognitionSource implements SensorFlowSource {
    public final ActivityRecognitionConverter converter;
    /**
     * Replay 0 with one extra buffer slot: with no collectors an emitted value is dropped, and
     * late collectors never see earlier values.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow activityFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public ActivityRecognitionSource(ActivityRecognitionConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.converter = converter;
    }

    @Override // app.sensor.SensorFlowSource
    public kotlinx.coroutines.flow.Flow observeDelay(long delayMs) {
        // Each call hands back this same instance, so all collectors share one stream of
        // emissions.
        return this.activityFlow;
    }

    @Override // app.sensor.SensorFlowSource
    public kotlinx.coroutines.flow.Flow observeEnabled(boolean isEnabled) {
        return kotlinx.coroutines.flow.FlowKt.flow(new ActivityEnabledFlowBlock(2, null));
    }

    @Override // app.sensor.SensorFlowSource
    public kotlinx.coroutines.flow.Flow observeTimeout(long timeoutMs) {
        return kotlinx.coroutines.flow.FlowKt.flow(new ActivityTimeoutFlowBlock(2, null));
    }
}
