package com.talvario.sdk.internal.types;

/** A tag that was seen but cannot be connected, with when it was seen (uptime ms) and its company (-1: not read). */
public final class NonConnectableTag {
    private final String tagMacAddress;
    private final long ts;
    private final int companyId;

    public NonConnectableTag(String tagMacAddress, long ts, int companyId) {
        this.tagMacAddress = tagMacAddress;
        this.ts = ts;
        this.companyId = companyId;
    }

    public String getTagMacAddress() {
        return tagMacAddress;
    }

    public long getTs() {
        return ts;
    }

    @Override
    public String toString() {
        return "NonConnectableTag{mac=" + tagMacAddress + ", ts=" + ts + ", companyId=" + companyId + "}";
    }
}
