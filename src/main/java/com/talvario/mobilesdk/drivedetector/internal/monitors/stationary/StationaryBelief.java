/*
 * The three beliefs a stationary monitor can report; None is the value a disabled monitor reports,
 * and getEntries exposes the constants as Kotlin EnumEntries.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StationaryBelief {
    None,
    Stationary,
    NotStationary;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
