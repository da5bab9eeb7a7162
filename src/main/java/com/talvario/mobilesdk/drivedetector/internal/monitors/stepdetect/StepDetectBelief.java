/*
 * Step-detect beliefs have only two values, None and Stepping, with no negative state; None is
 * what a disabled monitor reports.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StepDetectBelief {
    None,
    Stepping;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
