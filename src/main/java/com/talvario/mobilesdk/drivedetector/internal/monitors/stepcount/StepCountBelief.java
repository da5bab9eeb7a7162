/*
 * The three beliefs a step-count monitor can report; None is the value a disabled monitor reports,
 * and getEntries exposes the constants as EnumEntries.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StepCountBelief {
    None,
    Stepping,
    NotStepping;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
