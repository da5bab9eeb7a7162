package com.talvario.sdk.internal.tag;

/** One sighting of a tag: its address, signal, the company its beacon names and the trip it meets. */
public final class TagSensed {
    private final String tagMacAddress;
    private final int rssi;
    private final short companyId;
    private final TagSensedTripStatus tripStatus;

    public TagSensed(String tagMacAddress, int rssi, short companyId, TagSensedTripStatus tripStatus) {
        this.tagMacAddress = tagMacAddress;
        this.rssi = rssi;
        this.companyId = companyId;
        this.tripStatus = tripStatus;
    }

    public String getTagMacAddress() {
        return tagMacAddress;
    }

    public short getCompanyId() {
        return companyId;
    }

    public TagSensedTripStatus getTripStatus() {
        return tripStatus;
    }

    @Override
    public String toString() {
        return "TagSensed{mac=" + tagMacAddress + ", rssi=" + rssi + ", companyId=" + companyId + ", tripStatus=" + tripStatus + "}";
    }
}
