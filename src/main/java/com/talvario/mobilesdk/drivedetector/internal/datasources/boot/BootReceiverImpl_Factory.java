/*
 * Dagger factory for BootReceiverImpl. get reads the time provider and the event sink provider and
 * hands the values to newInstance, which builds a new receiver on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.boot;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class BootReceiverImpl_Factory implements Factory {
    private final Provider eventSinkProvider;
    private final Provider timeProvider;

    public BootReceiverImpl_Factory(Provider timeProvider, Provider eventSinkProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    public static BootReceiverImpl_Factory create(Provider timeProvider, Provider eventSinkProvider) {
        return new BootReceiverImpl_Factory(timeProvider, eventSinkProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; it skips the providers
     * entirely.
     */
    public static BootReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink) {
        return new BootReceiverImpl(timeProvider, eventSink);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public BootReceiverImpl get() {
        // The raw Provider values are cast unchecked, so a mis-bound provider surfaces here as a
        // ClassCastException.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get());
    }
}
