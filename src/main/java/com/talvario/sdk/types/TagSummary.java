package com.talvario.sdk.types;

/** A tag the SDK has seen: its address, its company and when it was last seen (ms). */
public final class TagSummary {
    private final String tagMacAddress;
    private final short companyId;
    private final long lastSeenTs;

    public TagSummary(String tagMacAddress, short companyId, long lastSeenTs) {
        this.tagMacAddress = tagMacAddress;
        this.companyId = companyId;
        this.lastSeenTs = lastSeenTs;
    }

    @Override
    public String toString() {
        return "TagSummary{mac=" + tagMacAddress + ", companyId=" + companyId + ", lastSeenTs=" + lastSeenTs + "}";
    }
}
