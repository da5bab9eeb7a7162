package com.talvario.sdk.internal.types;

/** Why a Bluetooth scan is restarted. */
public enum BtScanRestart {
    SCAN_RESULT,
    START_TAG_CONNECTION,
    BATTERY_CHARGING,
    PASSIVE_BURST,
    LINKING,
    BLUETOOTH_ON
}
