/*
 * Queues start and stop commands from callers and delivers them to a TelematicsManager that exists
 * only while the eligibility repository reports that recording is permitted. start and stop only
 * push into a bounded channel, and nothing is delivered until run is being collected. run builds a
 * manager each time permission turns true and consumes the channel with it. collectLatest cancels
 * that consumer when permission changes, and its finally block destroys the manager. Commands sent
 * while no manager exists wait in the channel.
 */
package com.talvario.sdk

import android.content.Context
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.TelematicsCommand.Start
import com.talvario.sdk.TelematicsCommand.Stop
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

internal class TelematicsControllerImpl(
    private val context: Context,
    private val recordingEligibilityRepository: RecordingEligibilityRepository,
) : TelematicsController {
    /**
     * With 16 slots and DROP_OLDEST, sending a 17th command before any are consumed silently
     * discards the first one instead of failing or suspending.
     */
    private val commandChannel = Channel<TelematicsCommand>(
        capacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private fun enqueueCommand(command: TelematicsCommand) {
        val result = commandChannel.trySend(command)
        if (result.isSuccess) {
            Logger2.info(
                "TelematicsLauncher",
                "Enqueued command.",
                mapOf("command" to describeCommand(command)),
            )
        } else {
            // Because overflow drops old entries rather than failing, trySend reports failure here
            // only when the channel is closed.
            Logger2.warn(
                "TelematicsLauncher",
                "Ignored command.",
                mapOf("command" to describeCommand(command)),
            )
        }
    }

    override fun start(startCommand: Start) = enqueueCommand(startCommand)

    override fun stop(stopCommand: Stop) = enqueueCommand(stopCommand)

    /**
     * distinctUntilChanged stops repeated true values from rebuilding the manager. A false value
     * maps to null, which cancels the running consumer without starting another. run does not
     * return while the permission flow stays active.
     */
    override suspend fun run() {
        // A new manager is created each time recording becomes permitted; the previous one is destroyed.
        recordingEligibilityRepository.isRecordingPermitted().distinctUntilChanged().map { permitted ->
            if (permitted) createManager() else null
        }.collectLatest { manager ->
            manager?.consumeCommands()
        }
    }

    /**
     * receiveAsFlow hands each command to one collector and removes it from the channel. The
     * collect runs until cancelled, so the finally block is how the manager is destroyed.
     */
    private suspend fun TelematicsManager.consumeCommands() = try {
        commandChannel.receiveAsFlow().collect {
            Logger2.info(
                "TelematicsLauncher",
                "Sending command.",
                mapOf("command" to describeCommand(it)),
            )
            // The manager receives each command through onStartCommand as the intent built by
            // toIntent.
            onStartCommand(toIntent(it))
        }
    } finally {
        destroy()
    }

    private fun createManager(): TelematicsManager {
        Logger2.info("TelematicsLauncher", "Creating new manager.")
        return TelematicsManager.create(context)
    }

    companion object {
        /**
         * Log text for a command. ExternalStop and StandbyStop are matched by equality rather than
         * by type.
         */
        private fun describeCommand(command: TelematicsCommand) = when (command) {
            is Start.AutomaticTripDetected -> {
                "AutomaticTripDetected(${command.belief}, ${command.reason}, ${command.isNolo})"
            }

            is Start.ExternalStart -> {
                "ExternalStart"
            }

            is Start.TagConnectionChanged -> {
                "TagConnectionChange(${command.isConnected})"
            }

            is Start.TagDetected -> {
                "TagDetected(${command.scanVersion})"
            }

            is Start.TagTripStart -> {
                "TagTripStart(${command.btScanVersion})"
            }

            is Start.UddStart -> {
                "UddStart(${command.trigger})"
            }

            is Stop.AutomaticStop -> {
                "AutomaticStop(${command.reason}, ${command.isPhantom}, ${command.isNolo})"
            }

            Stop.ExternalStop -> {
                "ExternalStop"
            }

            Stop.StandbyStop -> {
                "StandbyStop"
            }

            is Stop.TagStop -> {
                "TagStop(${command.isPhantom})"
            }

            is Stop.UddStop -> {
                "UddStop(${command.trigger}, ${command.isPhantom})"
            }
        }
    }
}
