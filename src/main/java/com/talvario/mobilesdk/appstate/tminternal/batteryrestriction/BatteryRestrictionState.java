/*
 * Names three battery restriction levels, Unoptimized, Optimized and BackgroundRestricted.
 * getEntries exposes them as a list in that declared order.
 */
package com.talvario.mobilesdk.appstate.tminternal.batteryrestriction;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BatteryRestrictionState {
    Unoptimized,
    Optimized,
    BackgroundRestricted;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
