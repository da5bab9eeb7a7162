/*
 * Stored geofence kind whose constants each hold a string value matching their name; the entries
 * list is created once at class load, and every getEntries call returns it.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeofenceTypeEntity {
    PARKED("PARKED"),
    USER("USER");

    private static final EnumEntries<GeofenceTypeEntity> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    public final String getValue() {
        return this.value;
    }

    GeofenceTypeEntity(String value) {
        this.value = value;
    }

    public static EnumEntries<GeofenceTypeEntity> getEntries() {
        return $ENTRIES;
    }
}
