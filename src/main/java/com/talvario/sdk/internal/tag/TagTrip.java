/*
 * An immutable value holding a tag's address with its trip counter and connection counter, read
 * through getters and printed for logs.
 */
package com.talvario.sdk.internal.tag;

/** The trip a tag is recording: the tag, its trip counter and its connection counter (-1: unknown). */
public final class TagTrip {
    private final String tagMacAddress;
    private final int tripCount;
    private final int tagConnectionCount;

    public TagTrip(String tagMacAddress, int tripCount, int tagConnectionCount) {
        this.tagMacAddress = tagMacAddress;
        this.tripCount = tripCount;
        this.tagConnectionCount = tagConnectionCount;
    }

    public String getTagMacAddress() {
        return tagMacAddress;
    }

    public int getTripCount() {
        return tripCount;
    }

    public int getTagConnectionCount() {
        return tagConnectionCount;
    }

    /**
     * Builds a new instance holding the same three values. The fields are final, so the copy and
     * the original can never differ.
     */
    public TagTrip copy() {
        return new TagTrip(tagMacAddress, tripCount, tagConnectionCount);
    }

    @Override
    public String toString() {
        return "TagTrip{mac=" + tagMacAddress + ", tripCount=" + tripCount + ", connectionCount=" + tagConnectionCount + "}";
    }
}
