package com.talvario.sdk.internal.impact

import kotlinx.coroutines.flow.Flow

/**
 * Impacts the SDK verified, for the crash module to hear of.
 */
interface CrashModuleTriggers {
    val crashModuleImpacts: Flow<CrashModuleImpactTrigger>

    fun impactVerified(crashModuleImpactTrigger: CrashModuleImpactTrigger)
}
