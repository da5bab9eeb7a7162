package com.talvario.sdk.internal.eligibility

import kotlinx.coroutines.flow.Flow

/** The user's usage-based-insurance eligibility, as the server last set it. */
interface UbiEligibilityRepository {
    fun isEligible(): Boolean

    fun setEligible(eligible: Boolean)

    fun isUserEligible(): Flow<Boolean>
}
