package com.talvario.mobilesdk.crash.internal

/**
 * Holds the controller that initCrash built, for the static entry points and the workers.
 */
class CrashRegistry {
    @Volatile
    private var registered: CrashController? = null

    fun register(controller: CrashController) {
        registered = controller
    }

    val controller: CrashController
        get() = checkNotNull(registered) { "The crash SDK is not initialized" }

    val isInitialized: Boolean
        get() = registered != null

    companion object {
        val instance = CrashRegistry()
    }
}
