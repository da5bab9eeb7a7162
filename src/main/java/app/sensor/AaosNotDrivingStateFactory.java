package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.NotDrivingCallbacks;

import kotlin.collections.EmptySet;

/**
 * Builds the "AAOS_NOT_DRIVING" machine: on a car's own system the car tells when it drives, so
 * the state collects nothing and no data leads out of it.
 */
public final class AaosNotDrivingStateFactory implements StateFactory {
    @Override
    public StateMachine create(StateConfigParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return new StateMachine("AAOS_NOT_DRIVING", EmptySet.INSTANCE, Common.setOf(IdleState2.INSTANCE), params, false, false, false, NotDrivingCallbacks.INSTANCE);
    }
}
