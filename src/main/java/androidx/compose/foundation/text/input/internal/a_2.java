package androidx.compose.foundation.text.input.internal;

import app.sensor.DebugStateReporter;
import app.sensor.ManualStateCoordinator;
import app.sensor.DrivingState2;
import app.sensor.NamedState;
import app.sensor.NotDrivingState;
import app.sensor.RecordingStarter;
import app.sensor.StateMachine;
import app.sensor.StateTransition;

import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType;
import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * R8's group of the engine's flow collectors, chosen by index: 10 publishes each state the
 * engine enters as debug info, 17 turns each driving state set by hand into a transition of the
 * stateful state changer, 18 keeps the recording starter's trip state: a drive with a new id and
 * its start time once the engine enters a driving state, no drive once it leaves it.
 */
public final class a_2 implements FlowCollector<Object>, Function1<Object, Unit> {
    private final int index;
    private final Object host;

    public a_2(int index, Object host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (index) {
            case 10: {
                DebugStateReporter reporter = (DebugStateReporter) host;
                reporter.debugInfoPublisher.logEventWithValue("state", ((StateMachine) value).stateName);
                break;
            }
            case 17: {
                ManualStateCoordinator coordinator = (ManualStateCoordinator) host;
                // A drive set by hand ends with the upload scheduled, as a detected one does.
                boolean driving = value == DrivingState.DRIVING;
                NamedState state = driving ? coordinator.manualStateProvider.getManualState() : coordinator.manualStateProvider.getDefaultState();
                coordinator.statefulStateChanger.emitTransition(new StateTransition(state, "Manual state " + value, driving ? StateChangeType.NO_CHANGE : StateChangeType.SCHEDULE));
                break;
            }
            case 18:
                invoke(value);
                break;
            default:
                throw new IllegalStateException("Unknown collector " + index);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        RecordingStarter starter = (RecordingStarter) host;
        boolean drive = starter.stateHolder.getValue() instanceof DrivingState2;
        if (((StateMachine) value).driving) {
            if (!drive) {
                starter.stateHolder.setValue(new DrivingState2(starter.uuidGenerator.getLabel(), starter.filterEngineTimeProvider.clockMillis()));
            }
        } else if (drive) {
            starter.stateHolder.setValue(NotDrivingState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
