package com.talvario.sdk.internal.fgs.requirement

import kotlinx.coroutines.flow.Flow

/** One reason for the foreground service to run; the service runs while any reason holds. */
interface FgsRequirement {
    val name: String

    fun isRequired(): Flow<Boolean>
}
