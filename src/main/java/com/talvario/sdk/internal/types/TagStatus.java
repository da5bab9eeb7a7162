package com.talvario.sdk.internal.types;

import com.talvario.sdk.tuple.WritableTuple;

/**
 * What a connected tag reports of itself: its address, its trip counter and how often it has been
 * connected. Sent as JSON with the start of a tag trip and written to the trip's data stream.
 */
public class TagStatus extends WritableTuple {
    private final String tagMacAddress;
    private final int tripCount;
    private final int countConnections;

    public TagStatus(String tagMacAddress, int tripCount, int countConnections) {
        super("tag_status");
        this.tagMacAddress = tagMacAddress;
        this.tripCount = tripCount;
        this.countConnections = countConnections;
    }

    public String getTagMacAddress() {
        return tagMacAddress;
    }

    public int getTripCount() {
        return tripCount;
    }

    public int getCountConnections() {
        return countConnections;
    }

    @Override
    public String toString() {
        return "TagStatus{mac=" + tagMacAddress + ", tripCount=" + tripCount + ", countConnections=" + countConnections + "}";
    }
}
