/*
 * Converts between CrashConfirmation constants and their string values both ways; string lookup
 * returns null for unknown input instead of throwing.
 */
package com.talvario.mobilesdk.crash.internal

internal class CrashConfirmationMapper {
    private val valueMap: Map<String, CrashConfirmation?> = CrashConfirmation.values().associateBy { it.value }

    fun valueLookup(value: String): CrashConfirmation? {
        return valueMap[value]
    }

    fun valueLookup(confirmation: CrashConfirmation): String{
       return confirmation.value
    }
}
