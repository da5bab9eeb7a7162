package com.talvario.sdk.internal.types;

/** Today's mule download budget over all tags, and how much of it was downloaded, in bytes. */
public final class MuleDailyTotals {
    private final long allowed;
    private final long downloaded;

    public MuleDailyTotals(long allowed, long downloaded) {
        this.allowed = allowed;
        this.downloaded = downloaded;
    }

    public long getAllowed() {
        return allowed;
    }

    public long getDownloaded() {
        return downloaded;
    }
}
