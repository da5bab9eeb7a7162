/*
 * Enumerates the car connection kinds: Disconnected, two connected kinds (Native and Projection),
 * and Unknown for raw values outside the known set.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CarConnectionType {
    Disconnected,
    Native,
    Projection,
    Unknown;

    private static final EnumEntries $ENTRIES;

    static {
        CarConnectionType[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries<CarConnectionType> getEntries() {
        return $ENTRIES;
    }
}
