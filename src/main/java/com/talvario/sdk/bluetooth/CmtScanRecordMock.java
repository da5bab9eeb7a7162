package com.talvario.sdk.bluetooth;

/** An advertisement given as raw bytes. */
public class CmtScanRecordMock implements CmtScanRecord {
    private final byte[] bytes;

    public CmtScanRecordMock(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
