/*
 * Turns event maps into CrashEvent objects and pushes them into a hot shared flow that collectors
 * read through events(), while separately holding an on/off flag as a StateFlow that starts false.
 * send formats the map with the injected MapFormatter and emits without suspending; setEnabled
 * only updates the flag that flow() exposes, and send does not read it.
 */
package app.sensor;

import java.util.Map;

import crashreport.CrashEvent;
import crashreport.CrashReportingToggle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CrashEventEmitter implements CrashReportingToggle, EventSink2, FlowSource {
    public final MapFormatter crashEventSerializer;
    public final MutableStateFlow enabledState;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;
    public final MutableSharedFlow eventSink;

    @Override
    public final Flow events() {
        return this.eventFlow;
    }

    @Override
    public final void send(Map map) {
        Intrinsics.checkNotNullParameter(map, "event");
        // tryEmit does not suspend here: with 64 extra buffer slots and DROP_OLDEST it returns
        // true every time, discarding the oldest buffered event once 64 wait on a slow collector,
        // and with no collector at all the event is simply lost.
        this.eventSink.tryEmit(new CrashEvent(this.crashEventSerializer.format(map)));
    }

    public CrashEventEmitter(MapFormatter crashEventSerializer) {
        Intrinsics.checkNotNullParameter(crashEventSerializer, "crashEventSerializer");
        this.crashEventSerializer = crashEventSerializer;
        this.eventSink = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.enabledState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventSink);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow flow() {
        return this.enabledState;
    }

    @Override
    public final Object setEnabled(boolean enabled, Continuation continuation) {
        Boolean enabledValue = Boolean.valueOf(enabled);
        this.enabledState.setValue(enabledValue);
        return Unit.INSTANCE;
    }
}
