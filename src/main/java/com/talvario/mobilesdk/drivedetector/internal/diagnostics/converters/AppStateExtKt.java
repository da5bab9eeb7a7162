/*
 * Renders app-state enums and sealed values as lowercase diagnostic strings and assembles them
 * into an AppStateEvent. Each asString overload rejects null through checkNotNullParameter and
 * throws NoWhenBranchMatchedException for any value it does not list. The renamed text, not the
 * enum name, is what ends up in the event.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.appstate.tminternal.AppStatus;
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance;
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket;
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionState;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.AppStateEvent;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class AppStateExtKt {
    /**
     * Maps each listed importance constant to its snake_case name, so FOREGROUND_SERVICE becomes
     * "foreground_service".
     */
    public static final String asString(AppImportance appImportance) {
        Intrinsics.checkNotNullParameter(appImportance, "<this>");
        String str;
        switch (appImportance) {
            case FOREGROUND:
                str = "foreground";
                break;
            case FOREGROUND_SERVICE:
                str = "foreground_service";
                break;
            case VISIBLE:
                str = "visible";
                break;
            case CACHED:
                str = "cached";
                break;
            case TOP_SLEEPING:
                str = "top_sleeping";
                break;
            case SERVICE:
                str = "service";
                break;
            case PERCEPTIBLE:
                str = "perceptible";
                break;
            case OTHER:
                str = "other";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * The camel-case constants become snake_case text, so BackgroundRestricted becomes
     * "background_restricted".
     */
    public static final String asString(BatteryRestrictionState batteryRestrictionState) {
        Intrinsics.checkNotNullParameter(batteryRestrictionState, "<this>");
        String str;
        switch (batteryRestrictionState) {
            case Unoptimized:
                str = "unoptimized";
                break;
            case Optimized:
                str = "optimized";
                break;
            case BackgroundRestricted:
                str = "background_restricted";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * The buckets are compared by equality against their singleton INSTANCE objects, in order.
     * PreAndroid28 is reported as "unknown". Other is the only case that carries data: its raw
     * value is appended, so a raw value of 45 yields "other: 45". Any other subtype throws.
     */
    public static final String asString(AppStandbyBucket appStandbyBucket) {
        Intrinsics.checkNotNullParameter(appStandbyBucket, "<this>");
        String str;
        if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.Active.INSTANCE)) {
            str = "active";
        } else if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.WorkingSet.INSTANCE)) {
            str = "working_set";
        } else if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.Frequent.INSTANCE)) {
            str = "frequent";
        } else if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.Rare.INSTANCE)) {
            str = "rare";
        } else if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.Restricted.INSTANCE)) {
            str = "restricted";
        } else if (Intrinsics.areEqual(appStandbyBucket, AppStandbyBucket.PreAndroid28.INSTANCE)) {
            str = "unknown";
        } else {
            if (!(appStandbyBucket instanceof AppStandbyBucket.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            str = "other: " + ((AppStandbyBucket.Other) appStandbyBucket).getRaw();
        }
        return str;
    }

    public static final AppStateEvent toDiagnosticEvent(AppStatus appStatus) {
        Intrinsics.checkNotNullParameter(appStatus, "<this>");
        // The constructor arguments are in this order: time, battery restriction, interactive
        // flag, doze value, standby bucket and app importance. The time, interactive flag and doze
        // value are passed through unchanged.
        return new AppStateEvent(appStatus.getTime(), asString(appStatus.getBatteryRestriction()), appStatus.isInteractive(), appStatus.getDoze(), asString(appStatus.getStandbyBucket()), asString(appStatus.getAppImportance()));
    }
}
