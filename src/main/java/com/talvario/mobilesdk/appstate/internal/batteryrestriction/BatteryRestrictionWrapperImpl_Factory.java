/*
 * Dagger factory for BatteryRestrictionWrapperImpl. It stores providers for the build version,
 * power manager, activity manager and context, and each get() resolves all four and passes them to
 * newInstance, which calls the wrapper's constructor. newInstance also lets callers build the
 * wrapper directly from ready values.
 */
package com.talvario.mobilesdk.appstate.internal.batteryrestriction;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

public final class BatteryRestrictionWrapperImpl_Factory implements Factory<BatteryRestrictionWrapperImpl> {
    private final Provider activityManagerProvider;
    private final Provider buildVersionProvider;
    private final Provider contextProvider;
    private final Provider powerManagerProvider;

    /**
     * Argument order is build version, power manager, activity manager, context, matching the
     * wrapper constructor. Because the providers are raw, a swapped pair still compiles and only
     * fails at the casts in get().
     */
    public static BatteryRestrictionWrapperImpl_Factory create(Provider buildVersionProvider, Provider powerManagerProvider, Provider activityManagerProvider, Provider contextProvider) {
        return new BatteryRestrictionWrapperImpl_Factory(buildVersionProvider, powerManagerProvider, activityManagerProvider, contextProvider);
    }

    public static BatteryRestrictionWrapperImpl newInstance(BuildVersion buildVersion, PowerManager powerManager, ActivityManager activityManager, Context context) {
        return new BatteryRestrictionWrapperImpl(buildVersion, powerManager, activityManager, context);
    }

    public BatteryRestrictionWrapperImpl_Factory(Provider buildVersionProvider, Provider powerManagerProvider, Provider activityManagerProvider, Provider contextProvider) {
        this.buildVersionProvider = buildVersionProvider;
        this.powerManagerProvider = powerManagerProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatteryRestrictionWrapperImpl get() {
        // Providers are resolved in constructor order on every call, so this factory keeps no
        // wrapper; any sharing comes from how the providers are bound.
        return newInstance((BuildVersion) this.buildVersionProvider.get(), (PowerManager) this.powerManagerProvider.get(), (ActivityManager) this.activityManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
