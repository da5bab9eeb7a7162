/*
 * Speed bands a speed monitor reports; None is what the disabled monitor emits, and only High
 * passes isRecentHighSpeed.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import kotlin.enums.EnumEntriesKt;

public enum Speed {
    None,
    Low,
    Vehicle,
    High;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
