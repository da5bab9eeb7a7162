package com.talvario.sdk.internal.types;

import com.talvario.sdk.clog.JsonEntryEvent;

/** Device-log entry of a tag connection: the tag, whether it is a mule, and the seconds it took. */
public final class TagConnectedStats implements EventSource {
    private final String tagMacAddress;
    private final boolean mule;
    private final double connectionTime;

    public TagConnectedStats(String tagMacAddress, boolean mule, double connectionTime) {
        this.tagMacAddress = tagMacAddress;
        this.mule = mule;
        this.connectionTime = connectionTime;
    }

    @Override
    public String getDeviceLogKey() {
        return "tag_connected";
    }

    @Override
    public JsonEntryEvent toJsonEntryEvent() {
        return EventSource.DefaultImpls.toJsonEntryEvent(this);
    }
}
