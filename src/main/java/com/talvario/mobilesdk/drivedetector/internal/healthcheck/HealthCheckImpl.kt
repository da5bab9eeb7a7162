/*
 * Tracks health as a StateFlow that starts true and turns false when an event queue overflow is
 * reported, but only if the health-check config enables overflow reporting. That config is
 * captured once at construction.
 */
package com.talvario.mobilesdk.drivedetector.internal.healthcheck

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.healthCheckConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HealthCheckImpl(
    config: ConfigurationSnapshot,
) : HealthCheck {
    private val log: Logger = logger("DD.HealthCheck")

    private val config: HealthCheck.Config = config.sdkConfiguration.healthCheckConfig

    private val _isHealthy: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val isHealthy: Flow<Boolean> = _isHealthy.asStateFlow()

    override fun isHealthy(): Flow<Boolean> = isHealthy

    override fun eventQueueOverflow() {
        if (config.eventQueueOverflowEnabled) {
            log.w("eventQueueOverflow")
            // A StateFlow skips repeated equal values, so only the first overflow reaches
            // collectors, and nothing here sets the flag back to true.
            _isHealthy.tryEmit(false)
        }
    }
}
