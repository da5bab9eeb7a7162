/*
 * Turns a per-sequence retry count into a backoff decision: each call records one more attempt for
 * that sequence and asks the shared exponential backoff what to do for that attempt number.
 */
package com.talvario.sdk.internal.impact;

import com.talvario.sdk.util.BackoffDecision;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sensor.Intrinsics;

public final class ImpactUploadRetryDelayProviderImpl implements ImpactUploadRetryDelayProvider {
    private final ImpactUploadExponentialBackoff backoff;
    /**
     * Keyed by the sequence's equals and hashCode; a sequence with no entry counts as zero
     * attempts.
     */
    private final Map<ImpactSequenceData, Integer> attemptCounts;

    public ImpactUploadRetryDelayProviderImpl(ImpactUploadExponentialBackoff exponentialBackoff) {
        Intrinsics.checkNotNullParameter(exponentialBackoff, "exponentialBackoff");
        this.backoff = exponentialBackoff;
        this.attemptCounts = new LinkedHashMap();
    }

    @Override
    public BackoffDecision backOff(ImpactSequenceData impactSequenceData) {
        Intrinsics.checkNotNullParameter(impactSequenceData, "impactSequenceData");
        int attemptNum = this.attemptCounts.getOrDefault(impactSequenceData, 0);
        this.attemptCounts.put(impactSequenceData, Integer.valueOf(attemptNum + 1));
        // Passes the count from before this call: the first call for a sequence uses attempt 0,
        // the third uses 2.
        return this.backoff.backOff(attemptNum);
    }
}
