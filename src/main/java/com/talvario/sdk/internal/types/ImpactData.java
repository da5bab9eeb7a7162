package com.talvario.sdk.internal.types;

/** What every impact reports: how long the impact lasted and its peak horizontal acceleration. */
public class ImpactData {
    public Integer durationMs;
    public Double planarMagnitude;

    public ImpactData() {
    }

    public ImpactData(Integer durationMs, Double planarMagnitude) {
        this.durationMs = durationMs;
        this.planarMagnitude = planarMagnitude;
    }
}
