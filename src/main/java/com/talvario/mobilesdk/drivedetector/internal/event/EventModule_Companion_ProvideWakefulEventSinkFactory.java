package com.talvario.mobilesdk.drivedetector.internal.event;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks;

import app.sensor.Q0_2;

public final class EventModule_Companion_ProvideWakefulEventSinkFactory implements ObjectFactory {
    private final AnomalyListenerProvider eventQueueProvider;
    private final AnomalyListenerProvider timedWakelocksProvider;

    /**
     * Argument order matters: the first provider must yield an EventQueueImpl and the second
     * TimedWakelocks. Mixing them up fails only when get() casts.
     */
    public EventModule_Companion_ProvideWakefulEventSinkFactory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.eventQueueProvider = anomalyListenerProvider;
        this.timedWakelocksProvider = anomalyListenerProvider2;
    }

    public static EventModule_Companion_ProvideWakefulEventSinkFactory create(AnomalyListenerProvider eventQueueProvider, AnomalyListenerProvider timedWakelocksProvider) {
        return new EventModule_Companion_ProvideWakefulEventSinkFactory(eventQueueProvider, timedWakelocksProvider);
    }

    public static EventSink provideWakefulEventSink(EventQueueImpl eventQueue, TimedWakelocks timedWakelocks) {
        EventSink sink = EventModule.Companion.provideWakefulEventSink(eventQueue, timedWakelocks);
        Q0_2.P(sink);
        return sink;
    }

    @Override
    // factory.ObjectFactory
    public EventSink get() {
        // Builds a fresh sink on every call from whatever the two providers return at that moment.
        return provideWakefulEventSink((EventQueueImpl) this.eventQueueProvider.get(), (TimedWakelocks) this.timedWakelocksProvider.get());
    }
}
