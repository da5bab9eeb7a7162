/*
 * Identifies one impact by its id and type; data class equality compares both fields.
 */
package com.talvario.sdk.internal.impact

data class CrashModuleImpactTrigger (
    val impactId: Long,
    val impactType: ImpactType)
