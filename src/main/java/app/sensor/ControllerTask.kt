package app.sensor

/**
 * A long-running task of the engine; runController returns when the task is done or cancelled.
 */
interface ControllerTask {
    suspend fun runController()
}
