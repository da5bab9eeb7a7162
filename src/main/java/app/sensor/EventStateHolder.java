/*
 * Bridges engine events and an enabled flag to coroutine flows. accept launches a coroutine on the
 * given scope that emits the event into a shared flow, which readers see through events.
 * setEnabled writes the flag into a state flow that holds null until the first call; flow and
 * readCurrentState read that same state.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.EmitEventTask;

import api.EngineEvent;
import engine.EventConsumer;
import runtime.CoroutineLauncher;

public final class EventStateHolder implements EventConsumer, FlowSource5, ResultSink, StateSnapshotReader {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow;

    public final kotlinx.coroutines.flow.SharedFlow events;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public final kotlinx.coroutines.flow.StateFlow state;

    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() {
        return this.events;
    }

    @Override
    public final void accept(EngineEvent event) {
        Checks.checkParameter(event, "event");
        // Emitting inside a launched coroutine keeps accept from suspending or blocking its caller
        // while the emit waits.
        CoroutineLauncher.launch(this.coroutineScope, null, null, new EmitEventTask(this, event, null), 3);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.stateFlow.setValue(Boolean.valueOf(enabled));
    }

    public EventStateHolder(kotlinx.coroutines.CoroutineScope coroutineScope) {
        Checks.checkParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        // With no replay and no extra buffer, a subscriber sees only events emitted after it
        // starts collecting. An event emitted while no one collects is dropped, and with
        // collectors present the emit suspends until each one has taken it.
        this.eventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventFlow);
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow flow() {
        return this.state;
    }

    /** Reads the current state, which the engine does once at start-up; the value is not used. */
    @Override
    public final Object readCurrentState(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.state.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
