/*
 * Coarse speed classes a monitor can report, declared in order from None up to High.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import kotlin.enums.EnumEntriesKt;

public enum CoarseSpeed {
    None,
    Low,
    Ambiguous,
    Vehicle,
    High;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries list built once from values() and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
