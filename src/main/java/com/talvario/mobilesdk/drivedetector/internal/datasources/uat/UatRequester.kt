/*
 * Contract for starting and stopping activity transition updates; Config holds the comma-separated
 * transition spec.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

internal interface UatRequester {

    suspend fun requestUat()

    suspend fun unrequestUat()

    data class Config(
        val transitions: String
    ) {
        companion object {
            val DEFAULT = Config(
                transitions = "vehicle, bicycle, walking, running, still"
            )
        }
    }
}
