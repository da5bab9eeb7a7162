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

    public static Z4.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final Z4.a_2 $ENTRIES = a_2.a(values());
}
