package app.sensor

/**
 * Suspending action that completes with Unit.
 */
interface SuspendAction {
    suspend fun execute()
}
