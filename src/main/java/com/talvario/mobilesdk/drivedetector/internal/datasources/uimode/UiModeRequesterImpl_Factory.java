package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class UiModeRequesterImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider timeProvider;
    private final AnomalyListenerProvider uiModeWrapperProvider;

    @Override // U4.AnomalyListenerProvider
    public UiModeRequesterImpl get() {
        // Dependencies are resolved on every call, in the order time provider, event sink, UI mode
        // wrapper.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (UiModeWrapper) this.uiModeWrapperProvider.get());
    }

    /**
     * The argument order must match the constructor: time provider, event sink, then UI mode
     * wrapper.
     */
    public UiModeRequesterImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.eventSinkProvider = anomalyListenerProvider2;
        this.uiModeWrapperProvider = anomalyListenerProvider3;
    }

    public static UiModeRequesterImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new UiModeRequesterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UiModeRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, UiModeWrapper uiModeWrapper) {
        return new UiModeRequesterImpl(timeProvider, eventSink, uiModeWrapper);
    }
}
