/*
 * Defines an observable health flag, an event-queue overflow report, and a config whose DEFAULT
 * enables that report.
 */
package com.talvario.mobilesdk.drivedetector.internal.healthcheck

import kotlinx.coroutines.flow.Flow

internal interface HealthCheck {
    fun isHealthy(): Flow<Boolean>

    fun eventQueueOverflow()

    data class Config(
        val eventQueueOverflowEnabled: Boolean,
    ) {
        companion object {
            val DEFAULT = Config(eventQueueOverflowEnabled = true)
        }
    }
}
