package com.talvario.sdk.internal.types;

import com.talvario.sdk.internal.tag.TagTrip;

/** A tag impact together with the trip that was being recorded when it happened. */
public final class TagTripAndImpactData {
    private final TagTrip tagTrip;
    private final TagImpactData impact;

    public TagTripAndImpactData(TagTrip tagTrip, TagImpactData impact) {
        this.tagTrip = tagTrip;
        this.impact = impact;
    }

    public TagTrip getTagTrip() {
        return tagTrip;
    }

    public TagImpactData getImpact() {
        return impact;
    }
}
