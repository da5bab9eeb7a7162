/*
 * Reports how the platform limits the app's background and battery use, testing three states in
 * priority order on each getState call. Nothing is cached, so every call asks ActivityManager and
 * PowerManager again.
 */
package com.talvario.mobilesdk.appstate.internal.batteryrestriction;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionState;
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionWrapper;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import checks.NullChecks;

public final class BatteryRestrictionWrapperImpl implements BatteryRestrictionWrapper {
    private final ActivityManager activityManager;
    private final BuildVersion buildVersion;
    private final Context context;
    private final PowerManager powerManager;

    /**
     * All four dependencies must be non-null; the context is used only for its package name.
     */
    public BatteryRestrictionWrapperImpl(BuildVersion buildVersion, PowerManager powerManager, ActivityManager activityManager, Context context) {
        NullChecks.checkParameterNotNull(buildVersion, "buildVersion");
        NullChecks.checkParameterNotNull(powerManager, "powerManager");
        NullChecks.checkParameterNotNull(activityManager, "activityManager");
        NullChecks.checkParameterNotNull(context, "context");
        this.buildVersion = buildVersion;
        this.powerManager = powerManager;
        this.activityManager = activityManager;
        this.context = context;
    }

    @Override
    public BatteryRestrictionState getState() {
        // Background restriction outranks every other state. The version test runs first and
        // short-circuits, because isBackgroundRestricted exists only from API 28, so devices below
        // that never call it.
        if (this.buildVersion.isAndroid28OrNewer() && this.activityManager.isBackgroundRestricted()) {
            return BatteryRestrictionState.BackgroundRestricted;
        }
        // This is reached only when the app is not background restricted. An app on the battery
        // optimization allowlist gets Unoptimized, and everything else falls through to Optimized;
        // a restricted app that is also allowlisted still reports BackgroundRestricted.
        if (this.powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName())) {
            return BatteryRestrictionState.Unoptimized;
        }
        return BatteryRestrictionState.Optimized;
    }
}
