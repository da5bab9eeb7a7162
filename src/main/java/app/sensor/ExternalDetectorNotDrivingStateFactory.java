package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.NotDrivingCallbacks;

/**
 * Builds the "EXT_NOT_DRIVING" machine: the external drive detector tells when a drive starts, so
 * the state keeps only the engine's base requests the device supports, and no data leads out of it.
 */
public final class ExternalDetectorNotDrivingStateFactory implements StateFactory {
    public final SensorChecker sensorChecker;

    public ExternalDetectorNotDrivingStateFactory(SensorChecker sensorChecker) {
        Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        this.sensorChecker = sensorChecker;
    }

    @Override
    public StateMachine create(StateConfigParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return new StateMachine("EXT_NOT_DRIVING", engine.EngineUtils.filterSupported(SetFactory.of(new CollectorRequest[]{DefaultFilter.INSTANCE, DefaultConfiguration.DEFAULT}), this.sensorChecker), Common.setOf(IdleState2.INSTANCE), params, false, false, false, NotDrivingCallbacks.INSTANCE);
    }
}
