package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import kotlin.enums.a_2;

/**
 * Declaration order fixes the ordinals and the order that getEntries returns.
 */
public enum CoarseSpeed {
    None,
    Low,
    Ambiguous,
    Vehicle,
    High;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = a_2.a(values());
}
