/*
 * Lists the two causes of a geofence break. getEntries returns a list of both that is built once
 * from values().
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GeofenceBreakReason {
    System,
    Manual;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
