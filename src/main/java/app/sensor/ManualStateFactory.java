package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.NotDrivingCallbacks;

import kotlin.collections.EmptySet;

/**
 * Builds the "MANUAL" machine: in manual mode the app starts and stops the trips itself, so the
 * state collects nothing of its own and no data leads out of it.
 */
public final class ManualStateFactory implements StateFactory {
    @Override
    public StateMachine create(StateConfigParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return new StateMachine("MANUAL", EmptySet.INSTANCE, Common.setOf(IdleState2.INSTANCE), params, false, false, false, NotDrivingCallbacks.INSTANCE);
    }
}
