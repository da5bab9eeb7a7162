package com.talvario.sdk.bluetooth;

/** Which scanner reported a tag: the BT4/BT5/BT8 scanners, a resumed connection, or test sources. */
public enum BtScanVersion {
    BT4,
    BT5,
    BT8,
    RESUMED,
    MOCK,
    TEST
}
