/*
 * Dagger factory that builds a BatteryMonitorImpl from a Context and a
 * DeviceEventsManagerInterface. create wraps the two providers, and each get() pulls values from
 * them and constructs a new monitor through newInstance.
 */
package com.talvario.sdk.internal.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;

public final class BatteryMonitorImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider deviceEventsProvider;

    public BatteryMonitorImpl_Factory(Provider contextProvider, Provider deviceEventsProvider) {
        this.contextProvider = contextProvider;
        this.deviceEventsProvider = deviceEventsProvider;
    }

    public static BatteryMonitorImpl_Factory create(Provider contextProvider, Provider deviceEventsProvider) {
        return new BatteryMonitorImpl_Factory(contextProvider, deviceEventsProvider);
    }

    public static BatteryMonitorImpl newInstance(Context context, DeviceEventsManagerInterface deviceEvents) {
        return new BatteryMonitorImpl(context, deviceEvents);
    }

    @Override
    public BatteryMonitorImpl get() {
        // The providers are untyped, so a miswired binding surfaces here as a ClassCastException
        // rather than at compile time.
        return newInstance(
                (Context) this.contextProvider.get(),
                (DeviceEventsManagerInterface) this.deviceEventsProvider.get()
        );
    }
}
