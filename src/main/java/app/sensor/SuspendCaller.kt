package app.sensor

/**
 * A suspending call with a result.
 */
interface SuspendCaller {
    suspend fun execute(): Any
}
