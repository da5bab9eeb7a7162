/*
 * Turns UI mode changes into events. run collects the wrapper's flow of UI mode integers, and for
 * each value it pushes a UiModeOsEvent stamped with the current time onto the event sink.
 * Collection suspends until the flow completes or the coroutine is cancelled, so run does not
 * return while the flow keeps emitting.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.UiModeOsEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class UiModeRequesterImpl implements UiModeRequester {
    private final EventSink eventSink;
    private final TimeProvider timeProvider;
    private final UiModeWrapper uiModeWrapper;

    public UiModeRequesterImpl(TimeProvider timeProvider, EventSink eventSink, UiModeWrapper uiModeWrapper) {
        this.timeProvider = timeProvider;
        this.eventSink = eventSink;
        this.uiModeWrapper = uiModeWrapper;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uimode.UiModeRequester
    public Object run(Continuation<? super Unit> continuation) {
        Object collect = this.uiModeWrapper.observeUiMode().collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation2) {
                // Bridge overload: the flow hands over boxed values, which are unboxed as Number
                // and passed to the int overload.
                return emit(((Number) value).intValue(), continuation2);
            }

            public final Object emit(int i, Continuation<? super Unit> continuation2) {
                // Timestamp comes from timeProvider at the moment each value is delivered, not
                // from the flow.
                UiModeRequesterImpl.this.eventSink.push(new UiModeOsEvent(TimeProviderExtKt.now(UiModeRequesterImpl.this.timeProvider), i));
                return Unit.INSTANCE;
            }
        }, continuation);
        // Returns COROUTINE_SUSPENDED as is so that the caller suspends. Otherwise collect has
        // already finished and run completes with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
