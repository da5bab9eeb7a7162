/*
 * Lists the seven states of the state machine. getEntries() returns an EnumEntries list built once
 * from values(), in declaration order.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import kotlin.enums.EnumEntriesKt;

public enum State {
    Idle,
    UaBurst,
    GpsBurst,
    Driving,
    Flying,
    Suspended,
    Dead;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
