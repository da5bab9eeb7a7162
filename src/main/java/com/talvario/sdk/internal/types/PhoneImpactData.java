package com.talvario.sdk.internal.types;

/**
 * An impact the phone's own sensors detected, as the filter engine reports it in JSON: the
 * impact's id and the version of the detection algorithm besides the common impact fields.
 */
public class PhoneImpactData extends ImpactData {
    public long guid;
    public String version;

    public PhoneImpactData() {
    }

    public PhoneImpactData(long guid, String version, Integer durationMs, Double planarMagnitude) {
        super(durationMs, planarMagnitude);
        this.guid = guid;
        this.version = version;
    }

    @Override
    public String toString() {
        return "PhoneImpactData{guid=" + guid + ", version=" + version + ", durationMs=" + durationMs
                + ", planarMagnitude=" + planarMagnitude + "}";
    }
}
