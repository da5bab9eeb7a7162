/*
 * Keeps a foreground service running only while it is required, using a small state machine driven
 * by setRequired and the service's lifecycle callbacks. Every entry point takes the same lock and
 * then calls advance, which weighs isRequired against serviceState and errorState to start, stop
 * or wait. After a failed start, while retries remain, a trigger is requested from
 * InstantTriggers, and its arrival lets advance start again. run must be collecting for triggers
 * to arrive and for isRunning to follow serviceState.
 */
package com.talvario.mobilesdk.fgs.internal

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logged
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.internal.InternalFgsManagerImpl.ErrorState.*
import com.talvario.mobilesdk.fgs.internal.InternalFgsManagerImpl.ServiceState.*
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggers
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfiguration
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.getStartRetryCount

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InternalFgsManagerImpl(
    private val context: Context,
    private val instantTriggers: InstantTriggers,
    private val syncSdkConfiguration: SyncSdkConfiguration,
) : InternalFgsManager {

    /**
     * Stopped goes to Starting on a start request, then to Started or StartFailed from the
     * service's callbacks, to Stopping after stopService, and back to Stopped on destroy;
     * ReadyToStop marks the states where doStop may run.
     */
    sealed class ServiceState {
        data object Stopped : ServiceState()
        data object Starting : ServiceState()
        sealed class ReadyToStop : ServiceState() {
            data object Started : ReadyToStop()
            data object StartFailed : ReadyToStop()
        }
        data object Stopping : ServiceState()
    }

    /**
     * Retry phase: Failed with no retry pending, WaitingInstantTrigger while a trigger is
     * requested, ReceivedInstantTrigger once it arrived and a start is due.
     */
    enum class ErrorState { None, Failed, WaitingInstantTrigger, ReceivedInstantTrigger }

    private val log = logger("FGS.InternalFgsManager")
    private val lock = Object()
    private val serviceIntent by lazy { Intent(context, FgsService::class.java) }

    private val serviceState = MutableStateFlow<ServiceState>(Stopped)
            .logged("serviceState", { asCallSite(it) }, log::i)
    private var isRequired = false
    private val isRunning = MutableStateFlow<Boolean>(false)
    private var errorState by logged("errorState", log::i, ErrorState.None)
    /**
     * Retries used since the last successful start or since isRequired went false.
     */
    private var retryCount = 0

    override fun isRunning() : MutableStateFlow<Boolean> = isRunning

    private fun asCallSite(state: ServiceState) = when(state) {
        is Stopped -> "Stopped"
        is Starting -> "Starting"
        is Stopping -> "Stopping"
        is ReadyToStop.Started -> "Started"
        is ReadyToStop.StartFailed -> "StartFailed"
    }

    private fun logStates(): Map<String,String> = mapOf(
        "state" to asCallSite(serviceState.value),
        "errorState" to errorState.toString(),
        "isRequired" to isRequired.toString(),
        "isRunning" to isRunning().value.toString(),
        "retryCount" to retryCount.toString(),
    )

    /**
     * Expects the lock held and the service Stopped; if the start call throws, serviceState stays
     * Stopped so a later retry can call doStart again.
     */
    private fun doStart() {
        log.i("doStart")
        assert(serviceState.value == Stopped)
        try {
            ContextCompat.startForegroundService(context, serviceIntent)
            serviceState.value = Starting
        } catch(e: Throwable) {
            log.e("doStart failed", throwable = e)
            handleError(e)
        }
    }

    private fun doStop() {
        log.i("doStop")
        assert(serviceState.value is ReadyToStop)
        context.stopService(serviceIntent)
        serviceState.value = Stopping
    }

    /**
     * With a retry count of 2, the first two failures raise retryCount to 1 and 2 and request a
     * trigger; the third finds 2 < 2 false and leaves errorState Failed, where advance starts
     * nothing until isRequired goes false.
     */
    private fun handleError(e: Throwable) {
        log.d("handleError")
        errorState = Failed
        val retryLimit = syncSdkConfiguration.effectiveConfig.value.getStartRetryCount()
        if (retryCount < retryLimit) {
            log.i("retrying", mapOf("retryCount" to (++retryCount).toString()))
            requestInstantTriggers()
        } else {
           log.i("gave up retrying", mapOf("retryCount" to retryCount.toString()))
        }
    }

    private fun resetErrorHandling() {
        log.d("resetErrorHandling")
        retryCount = 0
        cancelInstantTriggers()
        errorState = None
    }

    /**
     * A throwing request re-enters handleError and uses another retry, so the recursion ends at
     * the retry limit.
     */
    private fun requestInstantTriggers() {
        log.d("requestInstantTriggers")
        try {
            instantTriggers.requestInstantTriggers()
            errorState = WaitingInstantTrigger
        } catch (e: Throwable) {
            log.e("requestInstantTriggers failed", throwable = e)
            handleError(e)
        }
    }

    private fun cancelInstantTriggers() {
        log.d("cancelInstantTriggers")
        try {
            instantTriggers.cancelInstantTriggers()
        } catch (e: Throwable) {
            log.w("cancelInstantTriggers failed", throwable = e)
        }
    }

    /**
     * Any pending request is cancelled first, and a trigger with no retry waiting is dropped; if
     * the service is not yet Stopped, ReceivedInstantTrigger is kept and onServiceDestroyed does
     * the start.
     */
    private fun onInstantTrigger(unit: Unit) {
        synchronized(lock) {
            log.d("onInstantTrigger", logStates())
            cancelInstantTriggers()
            when (errorState) {
                WaitingInstantTrigger -> {
                    errorState = ReceivedInstantTrigger
                    advance()
                }
                else -> { /* NOP, ignore this trigger */ }
            }
        }
    }

    override fun onServiceDestroyed() {
        synchronized(lock) {
            log.i("onServiceDestroyed", logStates())
            serviceState.value = Stopped
            advance()
        }
    }

    /**
     * A failed start is stopped at once, passing through StartFailed to Stopping, so a retry needs
     * both onServiceDestroyed and the trigger.
     */
    override fun onServiceStartError(t: Throwable) {
        synchronized(lock) {
            log.i("onServiceStartError", logStates())
            serviceState.value = ReadyToStop.StartFailed
            doStop()
            handleError(t)
            advance()
        }
    }

    /**
     * Clears retries; advance then stops the service if isRequired went false while it was
     * Starting.
     */
    override fun onServiceStarted() {
        synchronized(lock) {
            log.i("onServiceStarted", logStates())
            serviceState.value = ReadyToStop.Started
            resetErrorHandling()
            advance()
        }
    }

    override suspend fun run() {
        coroutineScope {
            launch { instantTriggers.run() }

            launch {
                instantTriggers.instantTriggers.collect(::onInstantTrigger)
            }

            launch {
                serviceState.collectLatest {
                    // True only in Started, not while Starting or Stopping.
                    isRunning().value = (it == ReadyToStop.Started)
                }
            }
        }
    }

    override fun setRequired(isRequired: Boolean) {
        synchronized(lock) {
            log.i("setRequired", mapOf("from" to this.isRequired.toString(), "to" to isRequired.toString()) + logStates())
            if (isRequired != this.isRequired) {
                this.isRequired = isRequired
                advance()
            }
        }
    }

    /**
     * Runs only under the lock. When required, it starts only from Stopped with no error or a
     * received trigger; when not required, it drops retry state and stops only a ReadyToStop
     * service, leaving a Starting one to onServiceStarted.
     */
    private fun advance() {
        when(isRequired) {
            true ->
                when (serviceState.value) {
                    Stopped ->
                        when (errorState) {
                            None -> doStart()
                            ReceivedInstantTrigger -> { errorState = None; doStart(); }
                            else -> { }
                        }
                    else -> { }
                }
            false -> {
                resetErrorHandling()
                when (serviceState.value) {
                    is ReadyToStop -> doStop()
                    else -> { }
                }
            }
        }
    }

}
