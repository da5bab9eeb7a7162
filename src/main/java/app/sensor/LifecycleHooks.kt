package app.sensor

/**
 * Start, stop and reset hooks, each completing with Unit.
 */
interface LifecycleHooks {

    suspend fun start()

    suspend fun stop()

    suspend fun reset()
}
