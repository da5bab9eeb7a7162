/*
 * Picks one of three service state sources for the current FGS mode and republishes that source's
 * state as one shared flow. Repeated mode values that select the same source are collapsed, so
 * only a real switch makes flatMapLatest cancel the old collection and start the new one. Source
 * switches and each state passing through are logged.
 */
package com.talvario.sdk.internal.fgs.servicestate

import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.sdk.internal.fgs.FgsModule
import com.talvario.sdk.internal.fgs.mode.FgsMode
import com.talvario.sdk.internal.fgs.mode.FgsModeSource
import com.talvario.sdk.types.ServiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import util.HashHelper

/**
 * The shared flow runs in the given scope only while subscribed and replays the latest state to
 * new subscribers.
 */
class ServiceStateSourceSelector(
    fgsModeSource: FgsModeSource,
    @FgsModule.LegacyOnly private val legacyOnlySource: ServiceStateSource,
    @FgsModule.UddOnly private val uddOnlySource: ServiceStateSource,
    @FgsModule.Uaa private val uaaSource: ServiceStateSource,
    scope: CoroutineScope,
) : ServiceStateSource {
    // Follows the service state of the source selected for the current FGS mode.
    override val serviceState =
        fgsModeSource.fgsMode
            .map { selectServiceStateSource(fgsMode = it) }
            .distinctUntilChanged()
            .logSourceSwitch()
            .flatMapLatest { it.serviceState.logServiceState() }
            .shareIn(
                scope,
                SharingStarted.WhileSubscribed(),
                1,
            )

    /**
     * The when has no else branch, so adding an FgsMode value fails compilation until a source is
     * chosen here.
     */
    private fun selectServiceStateSource(fgsMode: FgsMode): ServiceStateSource =
        when (fgsMode) {
            FgsMode.Uaa -> uaaSource
            FgsMode.Udd -> uddOnlySource
            FgsMode.Legacy -> legacyOnlySource
        }

    /**
     * Maps known source types to log names; any other implementation falls back to its simple
     * class name.
     */
    private fun ServiceStateSource.sourceName(): String = when (this) {
        is LegacyOnlyServiceStateSource -> "LegacyOnly"
        is UddOnlyServiceStateSource -> "UddOnly"
        is UaaServiceStateSource -> "Uaa"
        else -> this::class.simpleName.toString()
    }

    private fun Flow<ServiceState>.logServiceState() = onEach { serviceState ->
        Logger.info(TAG, "Service state changed.", HashHelper.mapOf("state", serviceState.toString()))
    }

    private fun Flow<ServiceStateSource>.logSourceSwitch() = onEach { source ->
        Logger.info(TAG, "Switching service state source.", HashHelper.mapOf("source", source.sourceName()))
    }

    companion object {
        const val TAG = "ServiceStateSourceSelector"
    }
}
