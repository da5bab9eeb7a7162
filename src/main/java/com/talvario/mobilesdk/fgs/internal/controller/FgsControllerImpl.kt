/*
 * Decides whether the foreground service should run by combining the client's request with the
 * configuration's alwaysForegound flag, then forwards each settled decision to InternalFgsManager
 * on the main dispatcher. run() keeps collecting, so setRequired only changes the stored value,
 * and run() reacts to it while it is active.
 */
package com.talvario.mobilesdk.fgs.internal.controller

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers
import com.talvario.mobilesdk.drivedetector.util.tminternal.flow.debounceSuspend
import com.talvario.mobilesdk.fgs.internal.InternalFgsManager
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.alwaysForegound
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.stopDelay
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class FgsControllerImpl(
    private val sdkConfiguration: CmtFgsSdkConfiguration,
    private val internalFgsManager: InternalFgsManager,
    private val dispatchers: Dispatchers
) : FgsController {

    private val log = logger("FGS.FgsController")
    /**
     * Starts false, so with alwaysForegound off the first combined value is false.
     */
    private val isRequired = MutableStateFlow(false)

    override fun setRequired(required: Boolean) {
        log.i("Setting required", mapOf("required" to "$required"))
        isRequired.value = required
    }

    override fun isRunning(): Flow<Boolean> =
        internalFgsManager.isRunning()

    override suspend fun run() {
        log.i("Running")
        val effectiveConfig = sdkConfiguration.effectiveConfig

        // The outer distinctUntilChanged drops repeats: if alwaysForegound is true and the client
        // flips false to true, both combine to true and only one value goes on.
        combine(
            isRequired,
            effectiveConfig.map { it.alwaysForegound }.distinctUntilChanged(),
            ::combineRequirements
        ).distinctUntilChanged()
            .debounceSuspend { required ->
                if (required) {
                    // A start request passes with zero delay, while a stop waits the stopDelay
                    // read from the latest config.
                    0.seconds
                } else sdkConfiguration.effectiveConfig.first().stopDelay
            }.collect {
                forwardToInternalFgsManager(it)
            }
    }

    private fun combineRequirements(requiredByClient: Boolean, alwaysForegound: Boolean): Boolean {
        log.i(
            "Requirements changed",
            mapOf(
                "requiredByClient" to requiredByClient.toString(),
                "alwaysForeground" to alwaysForegound.toString()
            )
        )
        // Either source alone keeps the service required.
        return requiredByClient || alwaysForegound
    }

    private suspend fun forwardToInternalFgsManager(required: Boolean) {
        // InternalFgsManager.setRequired is always called on the main dispatcher.
        withContext(dispatchers.main) {
            internalFgsManager.setRequired(required)
        }
    }
}
