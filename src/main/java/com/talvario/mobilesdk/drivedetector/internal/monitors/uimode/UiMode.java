/*
 * The UI modes a monitor can report; Unknown is the value a disabled monitor reports, and
 * getEntries exposes the constants as EnumEntries.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UiMode {
    Unknown,
    Car,
    Other;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
