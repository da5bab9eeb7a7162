/*
 * Dagger factory that builds the wakeful EventSink from an EventQueueImpl and TimedWakelocks. It
 * hands the actual construction to the EventModule companion provider.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks;

import app.sensor.Q0_2;

public final class EventModule_Companion_ProvideWakefulEventSinkFactory implements Factory {
    private final Provider eventQueueProvider;
    private final Provider timedWakelocksProvider;

    /**
     * Order of the parameters is the contract: the first provider must yield an EventQueueImpl and
     * the second TimedWakelocks, because get casts them in that order.
     */
    public EventModule_Companion_ProvideWakefulEventSinkFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.eventQueueProvider = anomalyListenerProvider;
        this.timedWakelocksProvider = anomalyListenerProvider2;
    }

    public static EventModule_Companion_ProvideWakefulEventSinkFactory create(Provider eventQueueProvider, Provider timedWakelocksProvider) {
        return new EventModule_Companion_ProvideWakefulEventSinkFactory(eventQueueProvider, timedWakelocksProvider);
    }

    public static EventSink provideWakefulEventSink(EventQueueImpl eventQueue, TimedWakelocks timedWakelocks) {
        EventSink sink = EventModule.Companion.provideWakefulEventSink(eventQueue, timedWakelocks);
        Q0_2.P(sink);
        return sink;
    }

    @Override
    // dagger.internal.Factory
    public EventSink get() {
        // Each call asks both providers for a value and casts it. A provider that yields the wrong
        // type fails here with ClassCastException.
        return provideWakefulEventSink((EventQueueImpl) this.eventQueueProvider.get(), (TimedWakelocks) this.timedWakelocksProvider.get());
    }
}
