/*
 * Lists the causes a wakeup can be attributed to. $ENTRIES is built once from values().
 */
package com.talvario.mobilesdk.drivedetector.internal.wakeup;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WakeupReason {
    UserActivityTransition,
    Geofence,
    Boot,
    BluetoothConnection,
    DataCleared,
    UsbConnection,
    Other;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
