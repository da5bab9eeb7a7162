/*
 * Stored geofence transition, with each constant carrying a string value equal to its own name;
 * the entries list is built once at class load, and getEntries returns that same list.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeofenceTransitionEntity {
    ENTER("ENTER"),
    EXIT("EXIT");

    private static final EnumEntries<GeofenceTransitionEntity> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    public final String getValue() {
        return this.value;
    }

    GeofenceTransitionEntity(String value) {
        this.value = value;
    }

    public static EnumEntries<GeofenceTransitionEntity> getEntries() {
        return $ENTRIES;
    }
}
