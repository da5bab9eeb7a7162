package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import kotlin.enums.a_2;

/**
 * StateFactoryImpl switches over these constants, so a new one needs a branch there.
 */
public enum State {
    Idle,
    UaBurst,
    GpsBurst,
    Driving,
    Flying,
    Suspended,
    Dead;

    private static final kotlin.enums.EnumEntries $ENTRIES = a_2.a(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
