/*
 * Builds the NOLO_STILL state machine on each create call. Three fixed collector requests are
 * filtered against the SDK configuration and then through SensorAvailability with sensorChecker,
 * six fixed sensor states are attached, and transitions go to nextState through a function
 * reference. Both collaborators are read anew on every call, so a machine reflects the
 * configuration at the time it is built.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData;

import com.dratetec.mobilesdk.sensorengine.internal.NoloStillNextStateRef;

import java.util.Set;

import sensors.SensorAvailability;

public final class NoloStillStateFactory implements StateFactory {

  public final SensorChecker sensorChecker;
  public final ConfigFlowSource sdkConfiguration;

  public NoloStillStateFactory(SensorChecker sensorChecker, ConfigFlowSource sdkConfiguration) {
    Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
    Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
    this.sensorChecker = sensorChecker;
    this.sdkConfiguration = sdkConfiguration;
  }

  @Override
  public final StateMachine create(StateConfigParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    CollectorRequest[] collectorRequestArr =
        {DefaultSensorState.INSTANCE,
            DefaultFilter.INSTANCE,
            DefaultConfiguration.DEFAULT};
    CollectorRequest[] collectorRequests = collectorRequestArr;

    Set<CollectorRequest> sdkRequestedSensors =
        Intrinsics.filterRequests(SetBuilders.setOf(collectorRequests), sdkConfiguration, true);
    Set<CollectorRequest> sdkNoloRequestedSensors = SensorAvailability.filterSupported(sdkRequestedSensors, sensorChecker);
    SensorState[] sensorStates =
        {DefaultSensorSampler.INSTANCE,
            LocationDefaults.instance,
            IdleState2.INSTANCE,
            new DataFinalizationConfig(false),
            BaselineState.INSTANCE,
            new TrackingState(0, false, 2),
        };
    Set<SensorState> sdkSensorState = SetBuilders.setOf(sensorStates);
    // The reference binds this factory and names nextState with one argument; its name and
    // signature strings must be kept in step with the nextState below if that method changes.
    NoloStillNextStateRef nextStateRef = new NoloStillNextStateRef(1, this, NoloStillStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
    // The three flags here are false, false, true; UBI_WARMUP differs only in the second, which it
    // sets true.
    return new StateMachine(
        "NOLO_STILL",
        sdkNoloRequestedSensors,
        sdkSensorState,
        params,
        false,
        false,
        true,
        nextStateRef
    );
  }

    /**
     * NOLO_STILL: significant motion or an automotive activity starts the check whether the phone
     * moves in a vehicle. The state's machine calls this for each datum that arrives in it; null
     * keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // Checked first, so a significant-motion datum always gets its own reason even if the
        // automotive rule would also match it.
        if (data instanceof SignificantMotionData) {
            return StateRules.to(DrivingState3.NOLO_MOVING, "Significant motion");
        }
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.NOLO_MOVING, "Automotive activity");
        }
        return null;
    }
}
