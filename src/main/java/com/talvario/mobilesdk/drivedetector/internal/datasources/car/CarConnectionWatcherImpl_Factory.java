package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds a new CarConnectionWatcherImpl on each get(), fetching every dependency from its provider
 * at that moment.
 */
public final class CarConnectionWatcherImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider ageFormatterProvider;
    private final AnomalyListenerProvider carConnectionWrapperProvider;
    private final AnomalyListenerProvider diagnosticEventSinkProvider;
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider timeProvider;

    /**
     * All five providers share one type, so argument order is not checked at compile time. Keep
     * the order wrapper, time, event sink, diagnostic sink, age formatter.
     */
    public CarConnectionWatcherImpl_Factory(AnomalyListenerProvider carConnectionWrapperProvider, AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider, AnomalyListenerProvider diagnosticEventSinkProvider, AnomalyListenerProvider ageFormatterProvider) {
        this.carConnectionWrapperProvider = carConnectionWrapperProvider;
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.ageFormatterProvider = ageFormatterProvider;
    }

    public static CarConnectionWatcherImpl_Factory create(AnomalyListenerProvider carConnectionWrapperProvider, AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider, AnomalyListenerProvider diagnosticEventSinkProvider, AnomalyListenerProvider ageFormatterProvider) {
        return new CarConnectionWatcherImpl_Factory(carConnectionWrapperProvider, timeProvider, eventSinkProvider, diagnosticEventSinkProvider, ageFormatterProvider);
    }

    public static CarConnectionWatcherImpl newInstance(CarConnectionWrapper carConnectionWrapper, TimeProvider timeProvider, EventSink eventSink, DiagnosticEventSink diagnosticEventSink, AgeFormatter ageFormatter) {
        return new CarConnectionWatcherImpl(carConnectionWrapper, timeProvider, eventSink, diagnosticEventSink, ageFormatter);
    }

    @Override // factory.ObjectFactory, provider.AnomalyListenerProvider
    public CarConnectionWatcherImpl get() {
        // A provider of the wrong type fails here with ClassCastException, not when it is
        // injected.
        return newInstance((CarConnectionWrapper) this.carConnectionWrapperProvider.get(), (TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (AgeFormatter) this.ageFormatterProvider.get());
    }
}
