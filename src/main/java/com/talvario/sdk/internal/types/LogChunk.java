package com.talvario.sdk.internal.types;

/** A piece of a tag's log, as one transfer read it. */
public final class LogChunk {
    private final byte[] data;

    public LogChunk(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
