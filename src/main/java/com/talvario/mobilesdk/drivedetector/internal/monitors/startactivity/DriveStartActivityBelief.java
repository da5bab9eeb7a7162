/*
 * Drive-start activity belief values; None is the one the disabled monitor reports, the remaining
 * three come from a live monitor.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity;

import kotlin.enums.EnumEntriesKt;

public enum DriveStartActivityBelief {
    None,
    NotDriving,
    Ambiguous,
    Driving;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
