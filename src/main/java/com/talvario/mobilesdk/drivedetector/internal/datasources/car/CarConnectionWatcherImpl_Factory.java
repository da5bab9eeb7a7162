/*
 * Dagger factory for CarConnectionWatcherImpl. create keeps five providers; each get call draws
 * one value from each and builds a new watcher through newInstance. The providers are stored, not
 * resolved, so nothing is fetched until get is called.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class CarConnectionWatcherImpl_Factory implements Factory {
    private final Provider ageFormatterProvider;
    private final Provider carConnectionWrapperProvider;
    private final Provider diagnosticEventSinkProvider;
    private final Provider eventSinkProvider;
    /**
     * Despite the name, this holds a Provider that yields a TimeProvider, matching the other
     * provider fields.
     */
    private final Provider timeProvider;

    public CarConnectionWatcherImpl_Factory(Provider carConnectionWrapperProvider, Provider timeProvider, Provider eventSinkProvider, Provider diagnosticEventSinkProvider, Provider ageFormatterProvider) {
        this.carConnectionWrapperProvider = carConnectionWrapperProvider;
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.ageFormatterProvider = ageFormatterProvider;
    }

    public static CarConnectionWatcherImpl_Factory create(Provider carConnectionWrapperProvider, Provider timeProvider, Provider eventSinkProvider, Provider diagnosticEventSinkProvider, Provider ageFormatterProvider) {
        return new CarConnectionWatcherImpl_Factory(carConnectionWrapperProvider, timeProvider, eventSinkProvider, diagnosticEventSinkProvider, ageFormatterProvider);
    }

    /**
     * Static construction path that bypasses the providers; get delegates here.
     */
    public static CarConnectionWatcherImpl newInstance(CarConnectionWrapper carConnectionWrapper, TimeProvider timeProvider, EventSink eventSink, DiagnosticEventSink diagnosticEventSink, AgeFormatter ageFormatter) {
        return new CarConnectionWatcherImpl(carConnectionWrapper, timeProvider, eventSink, diagnosticEventSink, ageFormatter);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CarConnectionWatcherImpl get() {
        // Values go in constructor order: wrapper, time, event sink, diagnostic sink, age
        // formatter. The raw providers make each cast unchecked, so a wrongly bound type fails
        // here with ClassCastException.
        return newInstance((CarConnectionWrapper) this.carConnectionWrapperProvider.get(), (TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (AgeFormatter) this.ageFormatterProvider.get());
    }
}
