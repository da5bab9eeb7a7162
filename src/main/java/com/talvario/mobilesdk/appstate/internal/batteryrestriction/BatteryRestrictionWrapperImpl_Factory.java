package com.talvario.mobilesdk.appstate.internal.batteryrestriction;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

/**
 * Builds a new BatteryRestrictionWrapperImpl on each get(), resolving all four providers every
 * time.
 */
public final class BatteryRestrictionWrapperImpl_Factory implements ObjectFactory<BatteryRestrictionWrapperImpl> {
    private final AnomalyListenerProvider activityManagerProvider;
    private final AnomalyListenerProvider buildVersionProvider;
    private final AnomalyListenerProvider contextProvider;
    private final AnomalyListenerProvider powerManagerProvider;

    /**
     * Arguments follow the wrapper constructor order, buildVersion, powerManager, activityManager,
     * context, rather than the alphabetical field order. All four share one type, so a swap
     * compiles and only shows as a ClassCastException in get().
     */
    public static BatteryRestrictionWrapperImpl_Factory create(AnomalyListenerProvider buildVersionProvider, AnomalyListenerProvider powerManagerProvider, AnomalyListenerProvider activityManagerProvider, AnomalyListenerProvider contextProvider) {
        return new BatteryRestrictionWrapperImpl_Factory(buildVersionProvider, powerManagerProvider, activityManagerProvider, contextProvider);
    }

    public static BatteryRestrictionWrapperImpl newInstance(BuildVersion buildVersion, PowerManager powerManager, ActivityManager activityManager, Context context) {
        return new BatteryRestrictionWrapperImpl(buildVersion, powerManager, activityManager, context);
    }

    public BatteryRestrictionWrapperImpl_Factory(AnomalyListenerProvider buildVersionProvider, AnomalyListenerProvider powerManagerProvider, AnomalyListenerProvider activityManagerProvider, AnomalyListenerProvider contextProvider) {
        this.buildVersionProvider = buildVersionProvider;
        this.powerManagerProvider = powerManagerProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatteryRestrictionWrapperImpl get() {
        // Providers resolve left to right. Their results go to the wrapper's constructor, which
        // checks each one for null.
        return newInstance((BuildVersion) this.buildVersionProvider.get(), (PowerManager) this.powerManagerProvider.get(), (ActivityManager) this.activityManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
