/*
 * Dagger factory for UiModeRequesterImpl. Each get() queries the time, event sink and UI mode
 * wrapper providers and passes their values, in that order, to the constructor through
 * newInstance. create() builds a new factory around the three providers it is given.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class UiModeRequesterImpl_Factory implements Factory {
    private final Provider eventSinkProvider;
    private final Provider timeProvider;
    private final Provider uiModeWrapperProvider;

    @Override // javax.inject.Provider
    public UiModeRequesterImpl get() {
        // Each cast only holds if the providers were wired in the positional order the constructor
        // expects.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (UiModeWrapper) this.uiModeWrapperProvider.get());
    }

    /**
     * Providers are matched by position: time first, then event sink, then UI mode wrapper. The
     * parameter names do not identify them.
     */
    public UiModeRequesterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.eventSinkProvider = anomalyListenerProvider2;
        this.uiModeWrapperProvider = anomalyListenerProvider3;
    }

    public static UiModeRequesterImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new UiModeRequesterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UiModeRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, UiModeWrapper uiModeWrapper) {
        return new UiModeRequesterImpl(timeProvider, eventSink, uiModeWrapper);
    }
}
