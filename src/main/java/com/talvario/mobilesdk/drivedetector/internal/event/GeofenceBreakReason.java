package com.talvario.mobilesdk.drivedetector.internal.event;

import Z4.a_2;

import kotlin.enums.EnumEntriesKt;

/**
 * GeofenceEventExtKt switches on ordinal, so reordering or adding constants changes its results.
 */
public enum GeofenceBreakReason {
    System,
    Manual;

    private static final a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
