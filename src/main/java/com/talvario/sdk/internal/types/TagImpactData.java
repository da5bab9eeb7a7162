package com.talvario.sdk.internal.types;

/** An impact the tag detected; count is the tag's impact counter, the impact's id. */
public class TagImpactData extends ImpactData {
    public int count;

    public TagImpactData() {
    }

    public TagImpactData(int count, Integer durationMs, Double planarMagnitude) {
        super(durationMs, planarMagnitude);
        this.count = count;
    }
}
