package com.talvario.sdk.internal.impact

/**
 * One upload of an impact: the impact and the sequence number of its alert. Upload attempts are
 * counted per sequence.
 */
data class ImpactSequenceData(val impactId: Long, val sequence: Int)
