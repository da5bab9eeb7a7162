package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

/**
 * What the engine's states share to pick their next state from the data that arrives in them:
 * activity recognition telling a drive (automotive) or its end (walking or running), and the
 * transitions themselves. A drive that ends schedules the upload; every other transition leaves
 * the upload schedule as it is.
 */
public final class StateRules {
    private StateRules() {
    }

    public static boolean automotive(BaseData data) {
        return data instanceof ActivityRecognitionData && ActivityRecognitionKt.isAutomotive((ActivityRecognitionData) data);
    }

    public static boolean onFoot(BaseData data) {
        return data instanceof ActivityRecognitionData && ActivityRecognitionKt.isWalkingOrRunning((ActivityRecognitionData) data);
    }

    public static StateTransition to(DrivingState3 state, String reason) {
        return new StateTransition(state, reason, StateChangeType.NO_CHANGE);
    }

    public static StateTransition driveEnded(DrivingState3 state, String reason) {
        return new StateTransition(state, reason, StateChangeType.SCHEDULE);
    }
}
