package com.talvario.sdk.bluetooth;

/** The advertisement of a scanned device. */
public interface CmtScanRecord {
    byte[] getBytes();
}
