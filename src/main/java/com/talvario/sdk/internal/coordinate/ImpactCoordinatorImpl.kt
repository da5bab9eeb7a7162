/*
 * Turns a shared set of impact detection reasons into switching the filter engine listeners on and
 * off. Callers add or remove reasons through requestImpactDetection and endImpactRequest, which
 * update a state flow. run collects that flow, waits until the set first becomes non-empty, and
 * maps each set to whether any reason is active. Each change of that flag either registers
 * listeners, after initializing the impact manager, or clears them, before clearing the manager.
 * However run ends, it clears the listeners once more.
 */
package com.talvario.sdk.internal.coordinate

import javax.inject.Provider
import com.talvario.FilterEngine.DuplicateListener
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.ImpactManagerAccessor
import com.talvario.sdk.internal.engine.FilterEngineInterface
import com.talvario.sdk.internal.types.FilterEngineException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@Suppress("RedundantModalityModifier")
public class ImpactCoordinatorImpl(
    filterEngineInterface: Provider<*>,
    private val duplicateListener: DuplicateListener,
    private val engineEventListener: EngineEventListener,
    private val impactManagerAccessor: ImpactManagerAccessor
) : ImpactCoordinator {
    private companion object {
        const val TAG: String = "ImpactCoordinator"
    }

    /**
     * The provider is only called on first use. If its result is not a FilterEngineInterface, the
     * cast throws there, inside the try blocks of register and unregister.
     */
    private val filterEngineLazy = lazy { filterEngineInterface.get() as FilterEngineInterface }
    /**
     * Because this is a set, requesting the same reason twice gives one entry, and a single
     * endImpactRequest removes it.
     */
    private val requests = MutableStateFlow(setOf<ImpactDetectionReason>())

    private fun registerListeners() {

        // We call initialize just before engine listener is attached.
        impactManagerAccessor.initializeManager()

        try {
            getFilterEngine().setListeners(duplicateListener, engineEventListener)
            Logger2.info(TAG, "Filter Engine event listener registered")
        } catch (t: Throwable) {
            Logger2.error(TAG, "exception thrown when trying to set listeners in filterengine", throwable = t)
            // Any failure is logged and rethrown wrapped, which ends the collection in run and so
            // reaches its finally block.
            throw FilterEngineException(Exception(t))
        }
    }

    private fun unregisterListeners() {
        try {
            getFilterEngine().setListeners(null, null)
            Logger2.info(TAG, "Filter Engine event listener cleared")
        } catch (t: Throwable) {
            Logger2.error(TAG, "exception thrown when trying to clear listeners from filterengine", throwable = t)
            throw FilterEngineException(Exception(t))
        }

        // We unregister from Filter Engine first,
        // then clear the Impact Manager.
        impactManagerAccessor.clearManager()
    }

    private fun getFilterEngine(): FilterEngineInterface = filterEngineLazy.value

    /**
     * Marks a reason as fulfilled (done).
     *
     * If all reasons are marked as fulfilled,
     * impact detection is disabled.
     */
    override fun endImpactRequest(reason: ImpactDetectionReason) {
        // update applies the change atomically under concurrent callers. Removing an absent reason
        // leaves an equal set, which the state flow does not emit.
        requests.update { it - reason }
    }

    /**
     * Marks a reason as requesting an activation of impact detection.
     */
    override fun requestImpactDetection(reason: ImpactDetectionReason) {
        requests.update { it + reason }
    }

    override suspend fun run() {
        Logger2.info(TAG, "Running")

        try {
            // Skip the initial empty state until the first request arrives,
            // then react only to changes of the detection state.
            requests
                .dropWhile { it.isEmpty() }
                .onEach { reasons ->
                    Logger2.info(TAG, "Requests changed", mapOf("requests" to reasons.joinToString { it.pretty }))
                }.map { reasons ->
                    reasons.isNotEmpty()
                }.distinctUntilChanged()
                .onEach {
                    Logger2.info(TAG, "Changing impact detection state", mapOf("state" to it.toString()))
                }.collect {
                    // Example: {A} maps to true and registers. Adding B gives {A,B}, still true,
                    // so distinctUntilChanged drops it. Ending both gives {}, which maps to false
                    // and unregisters.
                    if (it) {
                        registerListeners()
                    } else {
                        unregisterListeners()
                    }
                }
        } catch (e: Throwable) {
            Logger2.error(TAG, "Error during run", throwable = e)
            throw e
        } finally {
            Logger2.error(TAG, "Run ended")

            // NonCancellable lets this cleanup run even when run's coroutine was cancelled. It
            // runs even if listeners were never registered.
            withContext(NonCancellable) {
                unregisterListeners()
            }
        }
    }
}
