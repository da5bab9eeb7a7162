package com.talvario.sdk.bluetooth;

/** Which Bluetooth stack the SDK talks to: the device's or the mock of tests and demos. */
public enum CmtBluetoothType {
    REAL,
    MOCK
}
