package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import kotlin.enums.a_2;

/**
 * None is what the disabled monitor reports; declaration order fixes ordinals and entry order.
 */
public enum DriveEndActivityBelief {
    None,
    NotDriving,
    Ambiguous,
    Driving;

    public static Z4.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final Z4.a_2 $ENTRIES = a_2.a(values());
}
