package com.talvario.sdk.internal.battery;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;

/**
 * Holds providers, not instances, so each get() resolves both dependencies again and builds a new
 * BatteryMonitorImpl.
 */
public final class BatteryMonitorImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;
    private final AnomalyListenerProvider deviceEventsProvider;

    public BatteryMonitorImpl_Factory(AnomalyListenerProvider contextProvider, AnomalyListenerProvider deviceEventsProvider) {
        this.contextProvider = contextProvider;
        this.deviceEventsProvider = deviceEventsProvider;
    }

    public static BatteryMonitorImpl_Factory create(AnomalyListenerProvider contextProvider, AnomalyListenerProvider deviceEventsProvider) {
        return new BatteryMonitorImpl_Factory(contextProvider, deviceEventsProvider);
    }

    /**
     * Builds a monitor directly from ready dependencies, with no provider lookup.
     */
    public static BatteryMonitorImpl newInstance(Context context, DeviceEventsManagerInterface deviceEvents) {
        return new BatteryMonitorImpl(context, deviceEvents);
    }

    @Override
    public BatteryMonitorImpl get() {
        // The casts only fail at run time, with ClassCastException, if a provider returns a
        // different type.
        return newInstance(
                (Context) this.contextProvider.get(),
                (DeviceEventsManagerInterface) this.deviceEventsProvider.get()
        );
    }
}
