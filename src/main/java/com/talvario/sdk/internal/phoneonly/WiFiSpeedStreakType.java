/*
 * Lists the three speed-streak kinds. ENTRIES caches them once, in declaration order, as an
 * EnumEntries list.
 */
package com.talvario.sdk.internal.phoneonly;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WiFiSpeedStreakType {
    STATIONARY,
    MOVING,
    NONE;

    private static final EnumEntries<WiFiSpeedStreakType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WiFiSpeedStreakType> getEntries() {
        return ENTRIES;
    }
}
