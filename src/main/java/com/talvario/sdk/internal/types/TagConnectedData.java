package com.talvario.sdk.internal.types;

/** A connection that is up, with the status the tag reported on it. */
public final class TagConnectedData {
    private final TagConnectData connectData;
    private final TagStatus tagStatus;

    public TagConnectedData(TagConnectData connectData, TagStatus tagStatus) {
        this.connectData = connectData;
        this.tagStatus = tagStatus;
    }

    public TagConnectData getConnectData() {
        return connectData;
    }

    public TagStatus getTagStatus() {
        return tagStatus;
    }
}
