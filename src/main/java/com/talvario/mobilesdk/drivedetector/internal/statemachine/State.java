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

    private static final Z4.a_2 $ENTRIES = a_2.a(values());

    public static Z4.a_2 getEntries() {
        return $ENTRIES;
    }
}
