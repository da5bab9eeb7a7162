package com.talvario.sdk.internal.impact

import com.talvario.sdk.util.BackoffDecision

/**
 * How long to wait before the next upload attempt of an impact sequence, counting the attempts of
 * each sequence.
 */
interface ImpactUploadRetryDelayProvider {
    fun backOff(impactSequenceData: ImpactSequenceData): BackoffDecision
}
