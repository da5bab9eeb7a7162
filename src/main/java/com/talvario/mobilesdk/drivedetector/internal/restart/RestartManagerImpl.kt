/*
 * Turns configuration changes and health-check results into one stream of restart requests. A
 * config-driven request needs two things at once: the "udd."-prefixed settings must differ from
 * the snapshot currently in use, and the state machine must have stayed Idle or Suspended for the
 * configured restart delay. An unhealthy health-check value requests a restart at once. Both
 * sources are merged, logged, pushed to the debug sink and reduced to Unit.
 */
package com.talvario.mobilesdk.drivedetector.internal.restart

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner
import com.talvario.mobilesdk.drivedetector.internal.util.getRestartDelay
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds

internal class RestartManagerImpl(
    config: CmtDriveDetectorSdkConfiguration,
    currentConfig: ConfigurationSnapshot,
    stateRunner: StateRunner,
    healthCheck: HealthCheck,
    private val debugInfoSink: DebugInfoSink,
) : RestartManager {
    private val logger : Logger = logger("DD.RestartManager")

    enum class RestartReason {
        ConfigChange,
        HealthCheckFailure
    }

    /**
     * Only restart-relevant keys are compared against the running snapshot, and
     * distinctUntilChanged emits only when that comparison flips, not on every config update.
     */
    private val configChanged = config.effectiveConfig
        .map { it.filter { causesRestart(it) } }
        .map {
            it != currentConfig.sdkConfiguration.filter { causesRestart(it) }
        }
        .distinctUntilChanged()

    // While idle or suspended, wait for the configured restart delay before reporting
    @OptIn(FlowPreview::class)
    private val notDriving = stateRunner.state
        .map { change -> change?.state in setOf(State.Idle, State.Suspended) }
        .debounce { idle ->
            if (idle) {
                currentConfig.sdkConfiguration.getRestartDelay()
            } else {
                // A non-idle value passes at once and replaces any idle value still waiting out
                // its delay, so a drive that starts during the wait cancels it.
                0.seconds
            }
        }

    /**
     * Each new value from either source re-evaluates the pair, so a request can repeat while both
     * stay true.
     */
    private val gracefulRestartRequests =
        combine(configChanged, notDriving) { changed, ok ->
            changed && ok
        }
            .filter { it }
            .map {
                RestartReason.ConfigChange
            }


    /**
     * Every false from isHealthy becomes a request, with no delay and no state check.
     */
    private val immediateRestartRequests =
        healthCheck.isHealthy()
            .filter { !it }
            .map {
                RestartReason.HealthCheckFailure
            }

    private fun asString(reason: RestartReason) =
        when (reason) {
            RestartReason.ConfigChange -> "ConfigChange"
            RestartReason.HealthCheckFailure -> "HealthCheckFailure"
        }

    /**
     * For example, a key "udd.x" counts and "x.udd" does not.
     */
    internal fun causesRestart(entry: Map.Entry<String, Any?>) =
        entry.key.startsWith("udd.")

    /**
     * Callers receive only Unit; the reason is kept only in the log entry and the debug event.
     */
    override fun restartRequests(): Flow<Unit> =
        merge(gracefulRestartRequests, immediateRestartRequests)
            .onEach {
                logger.i("Restart requested", mapOf("reason" to asString(it)))
            }
            .onEach {
                debugInfoSink.pushEvent("Restart (${asString(it)})")
            }
            .map { }
}
