/*
 * Listens to the car connection flow from CarConnectionWrapper and records each raw integer value
 * twice. It goes once as a CarConnectionOsEvent in the event sink and once as a diagnostic event
 * built from that same object. run suspends for as long as the flow keeps emitting. Values are
 * handled one at a time, so the next value waits until the diagnostic push for the previous one
 * finishes.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import kotlin.Unit;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.CarConnectionDiagnosticExtKt;
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionOsEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.sensor.Intrinsics;

public final class CarConnectionWatcherImpl implements CarConnectionWatcher {
    private final AgeFormatter ageFormatter;
    private final CarConnectionWrapper carConnectionWrapper;
    private final DiagnosticEventSink diagnosticEventSink;
    private final EventSink eventSink;
    private final TimeProvider timeProvider;

    public CarConnectionWatcherImpl(CarConnectionWrapper carConnectionWrapper, TimeProvider timeProvider, EventSink eventSink, DiagnosticEventSink diagnosticEventSink, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(carConnectionWrapper, "carConnectionWrapper");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        Intrinsics.checkNotNullParameter(diagnosticEventSink, "diagnosticEventSink");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        this.carConnectionWrapper = carConnectionWrapper;
        this.timeProvider = timeProvider;
        this.eventSink = eventSink;
        this.diagnosticEventSink = diagnosticEventSink;
        this.ageFormatter = ageFormatter;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionWatcher
    public Object run(Continuation<? super Unit> continuation) {
        // An anonymous collector reads the outer fields, so every value shares the same time
        // source, sinks and formatter.
        Object collect = this.carConnectionWrapper.getConnectionType().collect(new FlowCollector() {
            public final Object emit(int i, Continuation<? super Unit> continuation2) {
                EventSink eventSink;
                DiagnosticEventSink diagnosticEventSink;
                // The time is sampled once per value, so the OS event and its diagnostic copy
                // carry the same timestamp.
                CarConnectionOsEvent carConnectionOsEvent = new CarConnectionOsEvent(TimeProviderExtKt.now(CarConnectionWatcherImpl.this.timeProvider), i);
                eventSink = CarConnectionWatcherImpl.this.eventSink;
                // This push is a plain call made before the suspending diagnostic push, so the
                // event is already pushed if the diagnostic push suspends or is cancelled.
                eventSink.push(carConnectionOsEvent);
                diagnosticEventSink = CarConnectionWatcherImpl.this.diagnosticEventSink;
                Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object pushEvent = diagnosticEventSink.pushEvent(CarConnectionDiagnosticExtKt.toDiagnostic(carConnectionOsEvent, CarConnectionWatcherImpl.this.ageFormatter), continuation2);
                // Returning the suspension marker lets the coroutine resume later; Unit means this
                // value is fully handled.
                return pushEvent == obj ? pushEvent : Unit.INSTANCE;
            }

            @Override // kotlinx.coroutines.flow.FlowCollector
            public Object emit(Object obj, Continuation continuation2) {
                // Bridge from the generic collector signature. The value is unboxed through
                // Number, so a non-numeric element would throw ClassCastException.
                return emit(((Number) obj).intValue(), continuation2);
            }
        }, continuation);
        // collect follows the same convention: the suspension marker is passed up unchanged, and
        // Unit is returned once collection completes.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
