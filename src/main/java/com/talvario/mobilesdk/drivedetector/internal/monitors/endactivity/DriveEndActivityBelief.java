/*
 * Belief values a drive-end activity monitor can report, declared as None, NotDriving, Ambiguous
 * and Driving.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import kotlin.enums.EnumEntriesKt;

public enum DriveEndActivityBelief {
    None,
    NotDriving,
    Ambiguous,
    Driving;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries list built once from values() when the class initializes.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
