/*
 * Keeps the UDD assembly running while any recording type has an open request. The request methods
 * add or remove a type in a shared state set. run logs each change and maps the set to whether it
 * is non-empty. Only a flip between empty and non-empty starts uddAssembly.run() or cancels it.
 */
package com.talvario.sdk.internal.coordinate.udd

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.internal.coordinate.pretty
import com.talvario.sdk.internal.udd.UddAssembly
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Provider

internal class UddCoordinatorImpl(uddAssemblyProvider: Provider<UddAssembly>) :
    UddCoordinator {
    private val uddAssembly by lazy { uddAssemblyProvider.get() }

    private val pendingRequests = MutableStateFlow(emptySet<RecordingType>())

    override fun endUddRunRequest(type: RecordingType) = pendingRequests.update { it - type }
    /**
     * The set holds each type once, so two requests for the same type are cleared by a single
     * endUddRunRequest.
     */
    override fun requestUddRun(type: RecordingType) = pendingRequests.update { it + type }

    override suspend fun run() {
        pendingRequests.onEach {
            Logger2.log("UddCoordinator", "Requests changed", it.toCallSite())
        }.map { it.isNotEmpty() }
            .distinctUntilChanged()
            // A new value cancels a run still in progress.
            .collectLatest { if (it) uddAssembly.run() }
    }

    private companion object {
        fun Set<RecordingType>.toCallSite() =
            mapOf("requests" to joinToString(prefix = "[", postfix = "]") { it.pretty })
    }
}
