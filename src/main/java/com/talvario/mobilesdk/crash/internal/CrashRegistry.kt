package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds the controller that initCrash built, for the static entry points and the workers.
 */
class CrashRegistry {
    private val registered = MutableStateFlow<CrashController?>(null)

    fun register(controller: CrashController) {
        registered.value = controller
    }

    val controller: CrashController
        get() = checkNotNull(registered.value) { "The crash SDK is not initialized" }

    /** The controller, once initCrash has registered it. */
    val registeredController: Flow<CrashController>
        get() = registered.filterNotNull()

    val isInitialized: Boolean
        get() = registered.value != null

    companion object {
        val instance = CrashRegistry()
    }
}
