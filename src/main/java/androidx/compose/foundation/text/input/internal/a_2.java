package androidx.compose.foundation.text.input.internal;

import app.sensor.DebugStateReporter;
import app.sensor.ManualStateCoordinator;
import app.sensor.NamedState;
import app.sensor.StateMachine;
import app.sensor.StateTransition;

import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType;
import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * R8's group of the engine's flow collectors, chosen by index: 10 publishes each state the
 * engine enters as debug info, 17 turns each driving state set by hand into a transition of the
 * stateful state changer.
 */
public final class a_2 implements FlowCollector<Object> {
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
            default:
                throw new IllegalStateException("Unknown collector " + index);
        }
        return Unit.INSTANCE;
    }
}
