/*
 * Lists the three Bluetooth connection states the detector distinguishes, with Unknown covering
 * any raw state value not mapped to the other two.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BluetoothConnectionState {
    Connected,
    Disconnected,
    Unknown;

    private static final EnumEntries $ENTRIES;

    static {
        BluetoothConnectionState[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries<BluetoothConnectionState> getEntries() {
        return $ENTRIES;
    }
}
