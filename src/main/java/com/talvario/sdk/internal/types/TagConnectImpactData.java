package com.talvario.sdk.internal.types;

/** An impact a connected tag reported; the impact is null when the tag sent none. */
public final class TagConnectImpactData {
    private final TagConnectData connectData;
    private final TagImpactData impact;

    public TagConnectImpactData(TagConnectData connectData, TagImpactData impact) {
        this.connectData = connectData;
        this.impact = impact;
    }

    public TagConnectData getConnectData() {
        return connectData;
    }

    public TagImpactData getImpact() {
        return impact;
    }
}
