/*
 * Enum of two bad-news reasons; getEntries returns them as a list built once from values() when
 * the class initializes.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadNews {
    LowBattery,
    MissingLocationProvider;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
